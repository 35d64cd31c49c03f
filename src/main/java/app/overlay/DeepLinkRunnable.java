/*
 * Runs one SDK command encoded in a deep link URI. The scheme is checked first and the query
 * parameters are collected into a map. The first path segment then picks the command, and for
 * three commands the second segment supplies its argument. Commands go to the serial executor, to
 * static SDK methods or to the user attribute events, and any exception is logged rather than
 * thrown.
 */
package app.overlay;

import android.content.Intent;
import android.net.Uri;
import android.net.UrlQuerySanitizer;

import java.util.HashMap;
import java.util.List;

public class DeepLinkRunnable implements Runnable {

    public final Intent intent;

    public final Uri uri;

    public DeepLinkRunnable(Uri uri, Intent intent) {
        this.uri = uri;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            Uri data = this.uri;
            if (data != null) {
                String scheme = data.getScheme();
                // The scheme must contain both a fixed string and the id held in lastPromotionId;
                // any other link is ignored without a log line.
                if (scheme != null && scheme.contains("com.sdkvendor") && scheme.contains(Settings2.lastPromotionId)) {
                    List<String> pathSegments = this.uri.getPathSegments();
                    List<UrlQuerySanitizer.ParameterValuePair> parameterList = null;
                    HashMap<String, Object> map = new HashMap<>();
                    if (this.uri.getQuery() != null) {
                        // Parameters are parsed from the intent's data string rather than from the
                        // uri field, and the map keeps the last value for a repeated name.
                        UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer(this.intent.getDataString());
                        parameterList = urlQuerySanitizer.getParameterList();
                        for (int i = 0; i < parameterList.size(); i = i + 1) {
                            map.put(parameterList.get(i).mParameter, parameterList.get(i).mValue);
                        }
                    }
                    // A link with no path segments throws here and ends in the catch block below.
                    String argument = pathSegments.get(0);
                    // -1 marks an unknown command, which matches no branch below and so does
                    // nothing.
                    int actionIndex = -1;
                    switch (argument) {
                        case "set_user_attribute":
                            actionIndex = 1;
                            break;
                        case "send_goal":
                            actionIndex = 3;
                            break;
                        case "trigger_campaign":
                            actionIndex = 4;
                            break;
                        case "set_user_id":
                            actionIndex = 5;
                            break;
                        case "restart_sdk":
                            actionIndex = 0;
                            break;
                        case "set_private_user_attribute":
                            actionIndex = 2;
                            break;
                        default:
                            break;
                    }
                    // The nested tests dispatch on actionIndex: 0 restart, 1 set attributes, 2
                    // private attributes, 3 goal, 4 campaign, 5 user id.
                    if (actionIndex != 0) {
                        if (actionIndex != 1) {
                            if (actionIndex != 2) {
                                if (actionIndex != 3) {
                                    if (actionIndex != 4) {
                                        if (actionIndex == 5) {
                                            Logger.log(4, "SdkDeepLink - set_user_id");
                                            // The user id is the second path segment; a link
                                            // without one throws and is caught below.
                                            String userIdFromDeepLink = pathSegments.get(1);
                                            WalkMeSdk sdkCore = WalkMeSdk.instance;
                                            ExecutorHelper.executeSerial(new SetUserIdTask(userIdFromDeepLink));
                                        }
                                    } else {
                                        Logger.log(4, "SdkDeepLink - trigger_campaign");
                                        String campaignId = pathSegments.get(1);
                                        // Without a query only the campaign id is passed. With a
                                        // query, only the first parameter's value is used and the
                                        // rest of the map is ignored. Nothing is triggered while
                                        // the SDK is shut down.
                                        if (parameterList == null) {
                                            if (!WalkMeSdk.isShutdown) {
                                                WalkMeSdk.triggerCampaign(campaignId, null);
                                            }
                                        } else {
                                            String firstParameterValue = parameterList.get(0).mValue;
                                            if (!WalkMeSdk.isShutdown) {
                                                WalkMeSdk.triggerCampaign(campaignId, firstParameterValue);
                                            }
                                        }
                                    }
                                } else {
                                    Logger.log(4, "SdkDeepLink - send_goal");
                                    String goalName = pathSegments.get(1);
                                    WalkMeSdk sdkCore2 = WalkMeSdk.instance;
                                    // The goal carries the whole parameter map, which is empty
                                    // when the link has no query, with the source tag API.
                                    ExecutorHelper.executeSerial(new GoalSender(goalName, map, "API"));
                                }
                            } else {
                                Logger.log(4, "SdkDeepLink - set_private_user_attribute");
                                UserAttributeEvents.setPrivateUserAttributes(map);
                            }
                        } else {
                            Logger.log(4, "SdkDeepLink - set_user_attribute");
                            WalkMeSdk sdkCore3 = WalkMeSdk.instance;
                            ExecutorHelper.executeSerial(new SetAttributesTask(map));
                        }
                    } else {
                        Logger.log(4, "SdkDeepLink - restart_sdk");
                        // Resets the session; no path argument or parameter is read.
                        WalkMeSdk.resetSession(true);
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
    }
}
