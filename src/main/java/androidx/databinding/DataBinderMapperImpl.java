package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name; it adds the app's mapper, which in turn
 * brings in the library's baseAdapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.peldelix.hawkitrack.DataBinderMapperImpl());
  }
}
