package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by name, as the data-binding compiler would generate it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenlalix.teachers.DataBinderMapperImpl());
    }
}
