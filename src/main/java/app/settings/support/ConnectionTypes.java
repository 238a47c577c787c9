/*
 * A runtime-retained annotation whose TYPES constant points to one shared holder. The holder keeps
 * a fixed list of five integer connection-type codes, which is built once with Kotlin's listOf and
 * returned unchanged by its getter.
 */
package app.settings.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConnectionTypes {
    ConnectionTypeHolder TYPES = ConnectionTypeHolder.INSTANCE;

    final class ConnectionTypeHolder {
        public static final ConnectionTypeHolder INSTANCE = new ConnectionTypeHolder();

        public static final List<Integer> TYPE_AP_CONN = CollectionsKt.listOf(2013, 2002, 2003, 2005, 2011);

        public final List<Integer> getTYPE_AP_CONN() {
            return TYPE_AP_CONN;
        }
    }
}
