/*
 * Turns an inflated view and a layout resource id into the matching generated binding object for
 * six layouts, and converts between binding tag strings, layout ids and BR ids. getDataBinder
 * first maps the resource id to a small local key through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected tag string before building the binding.
 * getLayoutId goes the other way, from a tag string back to the resource id. All tables are static
 * and filled once in static initialisers, so instances hold no state of their own.
 */
package org.rallavio.alpharemote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.rallavio.alpharemote.databinding.AdvancedControlsDrawerBindingImpl;
import org.rallavio.alpharemote.databinding.DialogFragmentHelpBindingImpl;
import org.rallavio.alpharemote.databinding.FragmentAboutBindingImpl;
import org.rallavio.alpharemote.databinding.FragmentCameraBindingImpl;
import org.rallavio.alpharemote.databinding.FragmentCameraIncludeDefaultButtonsBindingImpl;
import org.rallavio.alpharemote.databinding.FragmentCameraIncludeDefaultButtonsBindingLandImpl;
import org.rallavio.alpharemote.databinding.FragmentSettingsBindingImpl;

public class DataBinderMapperImpl extends  DataBinderMapper {

  /**
   * Local layout keys start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * stands for an unknown layout.
   */
  private static final int LAYOUT_ADVANCEDCONTROLSDRAWER = 1;

  private static final int LAYOUT_DIALOGFRAGMENTHELP = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTCAMERA = 4;

  private static final int LAYOUT_FRAGMENTCAMERAINCLUDEDEFAULTBUTTONS = 5;

  private static final int LAYOUT_FRAGMENTSETTINGS = 6;

  /**
   * Keyed by R.layout id; each value is one of the local keys 1 to 6.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.rallavio.alpharemote.R.layout.advanced_controls_drawer, LAYOUT_ADVANCEDCONTROLSDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.rallavio.alpharemote.R.layout.dialog_fragment_help, LAYOUT_DIALOGFRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.rallavio.alpharemote.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.rallavio.alpharemote.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.rallavio.alpharemote.R.layout.fragment_camera_include_default_buttons, LAYOUT_FRAGMENTCAMERAINCLUDEDEFAULTBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.rallavio.alpharemote.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
  }

  /**
   * Returns null for a layout not in the table. For a known layout it throws if the view has no
   * tag, or a tag other than the expected ones. For example, R.layout.fragment_camera gives key 4,
   * and a tag of layout/fragment_camera_0 yields FragmentCameraBindingImpl, while
   * layout/fragment_about_0 throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADVANCEDCONTROLSDRAWER: {
          if ("layout/advanced_controls_drawer_0".equals(tag)) {
            return new AdvancedControlsDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advanced_controls_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTHELP: {
          if ("layout/dialog_fragment_help_0".equals(tag)) {
            return new DialogFragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        // This layout has a landscape and a default variant with separate binding classes, and the
        // tag decides which one is built.
        case  LAYOUT_FRAGMENTCAMERAINCLUDEDEFAULTBUTTONS: {
          if ("layout-land/fragment_camera_include_default_buttons_0".equals(tag)) {
            return new FragmentCameraIncludeDefaultButtonsBindingLandImpl(component, view);
          }
          if ("layout/fragment_camera_include_default_buttons_0".equals(tag)) {
            return new FragmentCameraIncludeDefaultButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_include_default_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null for a null or empty array before any lookup. For a known layout it only checks
   * that the first view has a tag, throwing if not, and still returns null when the tag is
   * present.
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
   * Reverse of the tag check: returns the R.layout id for a tag string, or 0 for null or an
   * unknown tag. Both variant tags of fragment_camera_include_default_buttons return the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than the BR constants gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new one-element list holding a new instance of the base adapters
   * DataBinderMapperImpl on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index from each BR constant (0 to 2) to its field name, read by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Seven tag strings for six layouts, because two tags share the
   * fragment_camera_include_default_buttons id. These strings must match the ones tested in
   * getDataBinder, or a returned id would have its tag rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/advanced_controls_drawer_0", org.rallavio.alpharemote.R.layout.advanced_controls_drawer);
      sKeys.put("layout/dialog_fragment_help_0", org.rallavio.alpharemote.R.layout.dialog_fragment_help);
      sKeys.put("layout/fragment_about_0", org.rallavio.alpharemote.R.layout.fragment_about);
      sKeys.put("layout/fragment_camera_0", org.rallavio.alpharemote.R.layout.fragment_camera);
      sKeys.put("layout-land/fragment_camera_include_default_buttons_0", org.rallavio.alpharemote.R.layout.fragment_camera_include_default_buttons);
      sKeys.put("layout/fragment_camera_include_default_buttons_0", org.rallavio.alpharemote.R.layout.fragment_camera_include_default_buttons);
      sKeys.put("layout/fragment_settings_0", org.rallavio.alpharemote.R.layout.fragment_settings);
    }
  }
}
