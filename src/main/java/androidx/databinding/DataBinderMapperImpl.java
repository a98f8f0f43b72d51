package androidx.databinding;

// DataBindingUtil does "new androidx.databinding.DataBinderMapperImpl()": the app has to ship this class
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.syletor.DataBinderMapperImpl());
    }
}
