package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this exact name: it hands each layout on to the app's
 * own com.app.storyteller.DataBinderMapperImpl (and, through it, to the library mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.storyteller.DataBinderMapperImpl());
  }
}
