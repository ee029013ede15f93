package androidx.databinding;

/**
 * The component type of the binding classes' signatures (the data-binding compiler writes this
 * interface into the app). No layout binds an instance binding adapter, so it declares no getter;
 * FragmentDataBindingComponent implements it.
 */
public interface DataBindingComponent {
}
