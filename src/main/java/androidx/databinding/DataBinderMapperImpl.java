package androidx.databinding;

/**
 * The mapper DataBindingUtil builds by this name (the data binding compiler normally writes it):
 * it merges the app's own mapper, which adds the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zallelin.DataBinderMapperImpl());
  }
}
