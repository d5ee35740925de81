/*
 * Resolves bindings, layout ids and binding-variable names by asking a fixed list of mappers in
 * turn and returning the first hit. The list is built once in the constructor and is only read
 * afterwards, so its order decides which mapper wins when two know the same layout or tag.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's merged mapper, which DataBindingUtil asks: the module's own mapper first, then the
 * mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private final List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();

  DataBinderMapperImpl() {
    DataBinderMapper mapper = new com.bridetix.DataBinderMapperImpl();
    mappers.add(mapper);
    // Dependencies go after the module's own mapper, in the order collectDependencies returns
    // them.
    mappers.addAll(mapper.collectDependencies());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mappers) {
      int layoutId = mapper.getLayoutId(tag);
      // Zero means this mapper does not know the tag, so the search goes on; 0 is also what
      // callers get when none does.
      if (layoutId != 0) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mappers) {
      String name = mapper.convertBrIdToString(id);
      if (name != null) {
        return name;
      }
    }
    return null;
  }
}
