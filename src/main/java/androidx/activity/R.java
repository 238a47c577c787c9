package androidx.activity;

public final class R {
    private R() {
    }

    public static final class id_2 {
        public static final int view_tree_on_back_pressed_dispatcher_owner;

        static {
            view_tree_on_back_pressed_dispatcher_owner = 2131365123;
        }

        private id_2() {
        }
    }
}
