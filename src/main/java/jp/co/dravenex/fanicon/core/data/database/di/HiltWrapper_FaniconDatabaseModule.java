/*
 * Registers FaniconDatabaseModule with Dagger by listing it in the includes of an empty module.
 */
package jp.co.dravenex.fanicon.core.data.database.di;

@dagger.Module(
    includes = FaniconDatabaseModule.class
)
public final class HiltWrapper_FaniconDatabaseModule {
}
