/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
 * generates in the app's build; DataBindingUtil creates it by this name. It merges the app's
 * mapper, which brings in its dependencies.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evvera.iot.DataBinderMapperImpl());
    }
}
