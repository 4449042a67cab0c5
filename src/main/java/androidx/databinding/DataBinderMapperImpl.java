package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name. It hands lookups to the app's own mapper, which in
 * turn brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ai.logo.maker.generator.designer.DataBinderMapperImpl());
  }
}
