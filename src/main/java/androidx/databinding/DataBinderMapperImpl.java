/*
 * Builds the merged root mapper by adding one child mapper in the constructor; lookups then reach
 * further mappers through that child's collectDependencies list.
 */
package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by this name (the Android Gradle plugin writes it for an
 * app): the app's mapper, which brings in every feature package's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syledex.passorder_boss.DataBinderMapperImpl());
  }
}
