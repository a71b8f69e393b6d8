package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil asks for every bound layout (the data binding build makes
 * it): the app module's mapper and, through it, the ones it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new io.teltadex.myd.DataBinderMapperImpl());
    }
}
