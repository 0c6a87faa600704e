package androidx.databinding;

/**
 * Written by the data-binding compiler: DataBindingUtil creates this class by name and resolves
 * every data-binding layout through the app's own mapper, which it adds here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garralix.minecraft.mod.huggy.wuggy.DataBinderMapperImpl());
  }
}
