package tk.co.kr.fungrepbase;

public final class R {
    private R() {}

    public static final class string {
        public static int app_name = 2131558429;
        public static int default_notification_channel_id = 2131558493;

        private string() {
        }
    }
}
