package androidx.databinding;

/**
 * The app's merged mapper, as the databinding compiler writes it: DataBindingUtil creates it and
 * it adds the app module's mapper, which brings in the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvolia.posting.DataBinderMapperImpl());
  }
}
