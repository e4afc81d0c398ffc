package androidx.databinding;

/**
 * Data-binding glue a real build generates: DataBindingUtil creates this class by name and asks it
 * for every binding; it hands each layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new premiumCard.app.DataBinderMapperImpl());
  }
}
