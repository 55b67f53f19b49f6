// Stand-in for code that the data-binding compiler generates in an app build (not run here): the
// mapper that DataBindingUtil creates, merging the app's own mapper, which hands on its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralnerio.prakash.DataBinderMapperImpl());
    }
}
