package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: the data-binding compiler writes it into the app, over the app module's own
 * mapper, which collects every feature module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.co.dravenex.yappli.DataBinderMapperImpl());
  }
}
