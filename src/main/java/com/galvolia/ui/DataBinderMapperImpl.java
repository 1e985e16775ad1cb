/*
 * Resolves this module's two layouts, dialog_send_msg and fragment_recycle_view, to their binding
 * classes. It translates a resource layout id into a small local code and then checks that the
 * inflated root carries the expected layout tag. getLayoutId does the reverse lookup from tag to
 * layout id, and convertBrIdToString knows only the _all property. Any layout this mapper does not
 * know yields null or 0, and collectDependencies names four further mappers that cover the
 * libraries this module uses.
 */
package com.galvolia.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.ui.databinding.DialogSendMsgBindingImpl;
import com.galvolia.ui.databinding.FragmentRecycleViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two layouts to their binding classes and lists the mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGSENDMSG = 1;

  private static final int LAYOUT_FRAGMENTRECYCLEVIEW = 2;

  /**
   * Keys are resource layout ids, values are the local codes 1 and 2; a missing key reads back as
   * 0, which is why 0 is not used as a code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvolia.ui.R.layout.dialog_send_msg, LAYOUT_DIALOGSENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvolia.ui.R.layout.fragment_recycle_view, LAYOUT_FRAGMENTRECYCLEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.fragment_recycle_view this yields 2, which is matched in the switch below; for
    // a layout of another module it yields 0, the check fails and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its layout tag cannot be matched, so this fails loudly
      // rather than returning a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSENDMSG: {
          // The tag must equal the exact string for variant 0 of the layout; any other tag value
          // is rejected with the received value in the message.
          if ("layout/dialog_send_msg_0".equals(tag)) {
            return new DialogSendMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLEVIEW: {
          if ("layout/fragment_recycle_view_0".equals(tag)) {
            return new FragmentRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycle_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array has no first view to inspect, so nothing can be bound.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for the presence of a tag; every path
      // through this method ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example "layout/dialog_send_msg_0" maps back to R.layout.dialog_send_msg, while an
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list on each call, in a fixed order; capacity 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obriren.core.DataBinderMapperImpl());
    result.add(new com.obriren.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is filled the first time sKeys is read rather than when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the layout tag strings tested in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_send_msg_0", com.galvolia.ui.R.layout.dialog_send_msg);
      sKeys.put("layout/fragment_recycle_view_0", com.galvolia.ui.R.layout.fragment_recycle_view);
    }
  }
}
