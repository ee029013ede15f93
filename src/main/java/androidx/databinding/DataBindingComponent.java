package androidx.databinding;

/**
 * Written by the data-binding compiler in a normal build: one getter per class of instance binding
 * adapters. No layout of the app or the chat binds through an instance adapter, so it declares
 * none; fragments pass their own components (FragmentDataBindingComponent) through it.
 */
public interface DataBindingComponent {
}
