package app.pushnotification.di;

/**
 * Tag type of the generated push notification component's and builder's constructors. It only
 * tells those constructors apart from any other; callers always pass null.
 */
public final class PushNotificationComponentModule {
    private PushNotificationComponentModule() {
    }
}
