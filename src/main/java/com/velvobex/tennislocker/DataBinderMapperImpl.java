/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for eleven
 * layouts. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1
 * to 11. The switch in getDataBinder picks that layout's case, and the root view's tag must then
 * match the layout's exact tag string before the matching BindingImpl is built. getLayoutId works
 * in the reverse direction, from tag string to layout id, and convertBrIdToString turns a BR id
 * back into its name. Both reverse tables live in nested classes, and collectDependencies returns
 * one further mapper from the base adapters library.
 */
package com.velvobex.tennislocker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvobex.tennislocker.databinding.CustomDelayItemBindingImpl;
import com.velvobex.tennislocker.databinding.CustomListVideoEditorItemBindingImpl;
import com.velvobex.tennislocker.databinding.CustomQualityItemBindingImpl;
import com.velvobex.tennislocker.databinding.CustomSaveOptionsItemBindingImpl;
import com.velvobex.tennislocker.databinding.DialogVideoPickerBindingImpl;
import com.velvobex.tennislocker.databinding.FragmentCameraPreviewBindingImpl;
import com.velvobex.tennislocker.databinding.FragmentDelayPickerBindingImpl;
import com.velvobex.tennislocker.databinding.FragmentPreviewBindingImpl;
import com.velvobex.tennislocker.databinding.FragmentQualityPickerBindingImpl;
import com.velvobex.tennislocker.databinding.FragmentSaveOptionsBindingImpl;
import com.velvobex.tennislocker.databinding.FragmentTextPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 has to mean an unmapped layout.
   */
  private static final int LAYOUT_CUSTOMDELAYITEM = 1;

  private static final int LAYOUT_CUSTOMLISTVIDEOEDITORITEM = 2;

  private static final int LAYOUT_CUSTOMQUALITYITEM = 3;

  private static final int LAYOUT_CUSTOMSAVEOPTIONSITEM = 4;

  private static final int LAYOUT_DIALOGVIDEOPICKER = 5;

  private static final int LAYOUT_FRAGMENTCAMERAPREVIEW = 6;

  private static final int LAYOUT_FRAGMENTDELAYPICKER = 7;

  private static final int LAYOUT_FRAGMENTPREVIEW = 8;

  private static final int LAYOUT_FRAGMENTQUALITYPICKER = 9;

  private static final int LAYOUT_FRAGMENTSAVEOPTIONS = 10;

  private static final int LAYOUT_FRAGMENTTEXTPICKER = 11;

  /**
   * Sized for the eleven layouts below; keys are R.layout ids and values are the LAYOUT_ constants
   * that the switch in getDataBinder tests.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_delay_item, LAYOUT_CUSTOMDELAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_list_video_editor_item, LAYOUT_CUSTOMLISTVIDEOEDITORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_quality_item, LAYOUT_CUSTOMQUALITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_save_options_item, LAYOUT_CUSTOMSAVEOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_picker, LAYOUT_DIALOGVIDEOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_preview, LAYOUT_FRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delay_picker, LAYOUT_FRAGMENTDELAYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quality_picker, LAYOUT_FRAGMENTQUALITYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_options, LAYOUT_FRAGMENTSAVEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_picker, LAYOUT_FRAGMENTTEXTPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_preview yields 8 here, while a layout id outside the eleven
    // yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is what ties the view to this layout; a view with no tag cannot
      // be checked, so it fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMDELAYITEM: {
          // Tag comparison is exact: for custom_delay_item only the string
          // layout/custom_delay_item_0 builds the binding, and any other tag reaches the
          // IllegalArgumentException below with the received tag in its message; every case below
          // follows the same pattern.
          if ("layout/custom_delay_item_0".equals(tag)) {
            return new CustomDelayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_delay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLISTVIDEOEDITORITEM: {
          if ("layout/custom_list_video_editor_item_0".equals(tag)) {
            return new CustomListVideoEditorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_list_video_editor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMQUALITYITEM: {
          if ("layout/custom_quality_item_0".equals(tag)) {
            return new CustomQualityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_quality_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSAVEOPTIONSITEM: {
          if ("layout/custom_save_options_item_0".equals(tag)) {
            return new CustomSaveOptionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_save_options_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOPICKER: {
          if ("layout/dialog_video_picker_0".equals(tag)) {
            return new DialogVideoPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERAPREVIEW: {
          if ("layout/fragment_camera_preview_0".equals(tag)) {
            return new FragmentCameraPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELAYPICKER: {
          if ("layout/fragment_delay_picker_0".equals(tag)) {
            return new FragmentDelayPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delay_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUALITYPICKER: {
          if ("layout/fragment_quality_picker_0".equals(tag)) {
            return new FragmentQualityPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quality_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEOPTIONS: {
          if ("layout/fragment_save_options_0".equals(tag)) {
            return new FragmentSaveOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTPICKER: {
          if ("layout/fragment_text_picker_0".equals(tag)) {
            return new FragmentTextPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not among the eleven mapped ones, since every switch case
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root form: null or empty views gives null at once; for a mapped layout only views[0] is
   * checked for a tag, and since no case here builds a binding from several roots, every path that
   * does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch above: turns a tag such as layout/fragment_preview_0 into
   * R.layout.fragment_preview, and returns 0 for a null tag or one not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the BR id up in InnerBrLookup, so 6 gives viewModel; an id outside 0 to 7 gives the
   * SparseArray default of null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding the base adapters library's mapper as this
   * mapper's single dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the name table is built only when the class is first used, which
   * happens on the first convertBrIdToString call; its entries repeat the values in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "delayItem");
      sKeys.put(3, "qualityItem");
      sKeys.put(4, "saveOptions");
      sKeys.put(5, "videoItem");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Nested for the same lazy setup, and first used by getLayoutId with a non-null tag; its keys
   * must stay identical to the tag strings compared in getDataBinder, or a tag resolved here would
   * be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/custom_delay_item_0", R.layout.custom_delay_item);
      sKeys.put("layout/custom_list_video_editor_item_0", R.layout.custom_list_video_editor_item);
      sKeys.put("layout/custom_quality_item_0", R.layout.custom_quality_item);
      sKeys.put("layout/custom_save_options_item_0", R.layout.custom_save_options_item);
      sKeys.put("layout/dialog_video_picker_0", R.layout.dialog_video_picker);
      sKeys.put("layout/fragment_camera_preview_0", R.layout.fragment_camera_preview);
      sKeys.put("layout/fragment_delay_picker_0", R.layout.fragment_delay_picker);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/fragment_quality_picker_0", R.layout.fragment_quality_picker);
      sKeys.put("layout/fragment_save_options_0", R.layout.fragment_save_options);
      sKeys.put("layout/fragment_text_picker_0", R.layout.fragment_text_picker);
    }
  }
}
