// Stand-in for the mapper the data binding compiler generates into each app's androidx.databinding
// package (no such compiler runs here): it merges the app module's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.melvotro.geekTime.DataBinderMapperImpl());
  }
}
