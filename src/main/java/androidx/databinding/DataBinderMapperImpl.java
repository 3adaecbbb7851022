package androidx.databinding;

// Generated-style app-level mapper: DataBindingUtil asks it, and it hands on to the app's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixlevex.mybudgetbook.DataBinderMapperImpl());
  }
}
