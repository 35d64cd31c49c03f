/*
 * A client for the power-mode back end, built on AppContext's Endpoints API. Each request method
 * builds a URL from the app or API base URL, sends it, parses the JSON reply and passes the
 * outcome to one of the listener interfaces declared here. getScreens, getCampaignLabels,
 * getLanguages and getPromotions go through sendRequest, while verifyUser and loginPowerMode post
 * directly. The promotions, campaignLabels and languages fields are replaced with new empty
 * collections when their request starts, and a reply adds to whichever collection the field holds
 * when it arrives.
 */
package app.overlay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.promotion.WMPromotionObject;
import app.helpers.CommonHelpers;

public class PromotionClient {

    /**
     * Receives the element list and the view list parsed by getScreens, or the request error.
     */
    public interface ScreensListener {
        void onScreens(List<PromotionData> promotions, List<NamedValues> screens);

        void onError(Error error);
    }

    /**
     * It has no methods; getLanguages casts the listener to DialogBuilderCallback, so whatever is
     * passed in must also be one.
     */
    public interface LanguagesListener {
    }

    public interface PowerModeListener {
        void onLogin(JSONObject obj);

        void onError(Error error);
    }

    public interface LabelsListener {
        void onLabels(ArrayList<NamedColor> labels);

        void onNoLabels();
    }

    public interface PromotionsListener {
        void onPromotions(ArrayList<WMPromotionObject> promotions);

        void onError(Error error);
    }

    public interface MarkerListener {
    }

    public interface WhoAmIListener {
        void onSuccess();

        void onFailure();
    }

    public ArrayList<WMPromotionObject> promotions = new ArrayList<>();
    public ArrayList<NamedColor> campaignLabels = new ArrayList<>();
    public HashMap<String, String> languages = new HashMap<>();


    /**
     * The reply body is ignored and only success or failure is reported. The token goes both into
     * the path and into the auth query, so token "abc" gives <appUrl>private/whoAmI/abc?auth=abc.
     */
    public void verifyUser(final WhoAmIListener listener, final String token) {
        StringBuilder builder = new StringBuilder();
        builder.append(AppContext.getInstance().getApi().getAppUrl());
        builder.append("private/whoAmI/");
        builder.append(token);
        builder.append("?auth=");
        builder.append(token);
        String url = builder.toString();
        AppContext.getInstance().getApi().post(null, url, false, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject res, Map<String, List<String>> headers) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(JSONObject res, Error err) {
                listener.onFailure();
            }
        });

    }

    public void getScreens(final String appId, String auth, final ScreensListener listener) {
        StringBuilder urlSb = new StringBuilder();
        urlSb.append(AppContext.getInstance().getApi().getAppUrl()).append("private/apps/");
        // A null appId adds nothing, which leaves an empty path segment before /segmentations.
        if (appId == null)
            urlSb.append("");
        else
            urlSb.append(appId);
        // The reply is read back under the matching "elements" and "views" keys.
        urlSb.append("/segmentations?qsrc=sdk&categories=[\"element\",\"view\"]");
        String url = urlSb.toString();

        // This resets promotions even though this request never adds to it.
        this.promotions = new ArrayList<WMPromotionObject>();

        sendRequest(url, null, auth, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject res, Map<String, List<String>> headers) {
                Logger.log(3, "getPromotions httpCallCompletedWithOk");
                LinkedList<PromotionData> promoList = new LinkedList<>();
                // Elements and views are parsed in separate try blocks, so a failure in one still
                // lets the other fill its list, and onScreens is called on every successful reply
                // with whatever was collected.
                try {
                    JSONArray data = res.optJSONArray("data");
                    // Only the first entry of the data array is read.
                    JSONObject appObject = data.optJSONObject(0);
                    JSONObject elements = appObject.optJSONObject("elements");
                    if (elements != null) {
                        // Each key of the elements object is one element; the key itself is only
                        // used for the lookup.
                        Iterator<String> it = elements.keys();
                        for (; it.hasNext(); ) {
                            String key = it.next();
                            JSONObject promotionJson = elements.optJSONObject(key);
                            PromotionData promoData = new PromotionData(promotionJson);
                            promoList.add(promoData);
                        }
                    }
                } catch (Exception e) {
                    Logger.log(6, e.toString());
                }
                LinkedList<NamedValues> screenList = new LinkedList<>();
                try {
                    JSONArray data = res.optJSONArray("data");
                    JSONObject appObject = data.optJSONObject(0);
                    JSONArray views = appObject.optJSONArray("views");
                    if (views != null && views.length() != 0) {
                        for (int i = 0; i < views.length(); i++) {
                            NamedValues namedValues = new NamedValues();
                            // Mapping: id goes to thirdValue, name to firstValue and data to
                            // secondValue; optString yields "" for a missing field.
                            namedValues.thirdValue = views.optJSONObject(i).optString("id");
                            namedValues.firstValue = views.optJSONObject(i).optString("name");
                            namedValues.secondValue = views.optJSONObject(i).optString("data");
                            screenList.add(namedValues);
                        }
                    }
                } catch (Exception ex) {
                    Logger.log(6, CommonHelpers.appendExceptionMessage(ex, CommonHelpers.newBuilderWithString("Can't add screensObject object from JSON - ")));
                }
                listener.onScreens(promoList, screenList);
            }

            @Override
            public void onFailure(JSONObject res, Error err) {
                Logger.log(3, "getPromotions httpCallCompletedWithOk");
                listener.onError(err);
            }
        });
    }

    public void getCampaignLabels(String campaignId, String auth, final LabelsListener listener) {
        StringBuilder urlSb = new StringBuilder();
        // Labels and languages use the API base URL, whereas screens and whoAmI use the app base
        // URL.
        urlSb.append(AppContext.getInstance().getApi().getApiUrl()).append("protected/campaignlabels");
        String url = urlSb.toString();

        this.campaignLabels = new ArrayList<NamedColor>();

        sendRequest(url, campaignId, auth, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject res, Map<String, List<String>> headers) {
                Logger.log(3, "getLabels httpCallCompletedWithOk");
                try {
                    if (res != null) {
                        Logger.log(3, "==========getAllLabels Success.");
                        JSONArray dataArray = res.optJSONArray("data");
                        if (dataArray != null) {
                            // getJSONObject throws when the first entry is missing or is not an
                            // object; the exception is caught and onLabels still runs with an
                            // empty list.
                            JSONObject dataObject = dataArray.getJSONObject(0);
                            JSONArray labelsArray = dataObject.optJSONArray("campaignLabels");
                            // Only the first element of campaignLabels is read: an object whose
                            // keys are label names and whose values are the color JSON for
                            // NamedColor.
                            if (labelsArray.length() > 0) {
                                JSONObject rawLabels = labelsArray.getJSONObject(0);
                                if (rawLabels != null) {
                                    Iterator<String> labelsIterator = rawLabels.keys();
                                    while (labelsIterator.hasNext()) {
                                        String labelName = labelsIterator.next();
                                        JSONObject colorJson = rawLabels.optJSONObject(labelName);
                                        NamedColor label = new NamedColor(labelName, colorJson);
                                        campaignLabels.add(label);
                                    }
                                }
                            }
                        }
                    } else {
                        Logger.log(6, "content promotion of id %s returned empty.");
                    }
                } catch (Exception ex) {
                    Logger.log(6, CommonHelpers.appendExceptionLocalized(ex, CommonHelpers.newBuilderWithString("===ERR getAllCampaigns ")));
                }
                // The field list is passed even after a parse failure, so it may hold the labels
                // added before the exception.
                listener.onLabels(campaignLabels);

            }

            @Override
            public void onFailure(JSONObject res, Error err) {
                // A failed request reports no labels and passes on no error.
                listener.onNoLabels();
            }
        });
    }

    public void getLanguages(String campaignId, String auth, final LanguagesListener listener) {
        StringBuilder urlSb = new StringBuilder();
        urlSb.append(AppContext.getInstance().getApi().getApiUrl()).append("protected/languages");
        String url = urlSb.toString();

        this.languages = new HashMap<>();

        sendRequest(url, campaignId, auth, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject res, Map<String, List<String>> headers) {
                Logger.log(3, "getLanguages httpCallCompletedWithOk");
                try {
                    if (res != null) {
                        Logger.log(3, "==========GetAllLanguages Success.");
                        JSONArray languageArray = res.optJSONArray("languages");
                        if (languageArray != null) {
                            for (int i = 0; i < languageArray.length(); i++) {
                                // The cast throws if an entry is not an object, ending the loop;
                                // the exception is caught and the languages collected so far are
                                // still delivered.
                                JSONObject languageJSON = (JSONObject) languageArray.get(i);
                                if (languageJSON != null) {
                                    String name = languageJSON.optString("name");
                                    // Languages are keyed by name, so a repeated name keeps the
                                    // last URL, and entries without a name share the key "".
                                    languages.put(name, languageJSON.optString("url"));
                                }
                            }
                        }
                    } else {
                        Logger.log(6, "languages returned empty.");
                    }
                } catch (Exception ex) {
                    Logger.log(6, CommonHelpers.appendExceptionLocalized(ex, CommonHelpers.newBuilderWithString("===ERR getAllLanguages ")));
                }
                DialogBuilderCallback callback = (DialogBuilderCallback) listener;
                // deliver the loaded languages on the main thread
                new Handler(Looper.getMainLooper()).post(new LanguagePickerTask(callback, languages));
            }

            @Override
            public void onFailure(JSONObject res, Error err) {
                DialogBuilderCallback callback = (DialogBuilderCallback) listener;
                // The error dialog is skipped only when the error message parses to 403; a null
                // error or null message always shows it. For example, "403" shows nothing and
                // "500" shows the dialog.
                if (err == null || err.getMessage() == null || Integer.parseInt(err.getMessage()) != 403) {
                    String payload = "Failed to get languages";
                    PromotionsScreen.showMessageDialog(callback.screen, payload);
                }
            }
        });
    }

    /**
     * Adds the auth value, qsrc "sdk" and, when campaignID is non-null, the campaign key entry to
     * the device-info JSON from UserData, then sends it with a GET. A failure while adding entries
     * is logged, and the request is still sent.
     */
    public final void sendRequest(String url, String campaignID, String auth, ResponseCallback callback) {
        JSONObject deviceInfo = UserData.getInstance().toJson();
        try {
            deviceInfo.put("auth", auth);
            deviceInfo.put("qsrc", "sdk");
            if (campaignID != null) {
                deviceInfo.put("x-abbi-key", campaignID);
            }
        } catch (Exception ex) {
            Logger.log(6, ex.toString());
        }

        AppContext.getInstance().getApi().get(deviceInfo, url, false, callback);
    }

    public void getPromotions(String contentUid, String campaignId, String auth, final PromotionsListener listener) {
        StringBuilder urlSb = new StringBuilder();
        urlSb.append(AppContext.getInstance().getApi().getApiUrl());
        urlSb.append("protected/promotions");
        // A null contentUid requests the whole list; otherwise the id becomes an extra path
        // segment, as in protected/promotions/42.
        if (contentUid != null) {
            urlSb.append("/");
            urlSb.append(contentUid);
        }
        String url = urlSb.toString();

        this.promotions = new ArrayList<WMPromotionObject>();

        sendRequest(url, campaignId, auth, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject res, Map<String, List<String>> headers) {
                Logger.log(3, "getPromotions httpCallCompletedWithOk");
                try {
                    if (res != null) {
                        Logger.log(3, "==========getAllCampaigns Success.");
                        JSONArray dataArray = res.optJSONArray("data");

                        // The promotions array inside data[0] is used when present; otherwise the
                        // data array itself is treated as the list of promotions.
                        JSONObject dataObject = dataArray.getJSONObject(0);
                        JSONArray promotionArray = dataObject.optJSONArray("promotions");
                        if (promotionArray == null)
                            promotionArray = res.optJSONArray("data");

                        for (int i = 0; i < promotionArray.length(); i++) {
                            JSONObject promotionValue = promotionArray.getJSONObject(i);
                            // createPromotion can return null, and that null is still added to the
                            // list.
                            WMPromotionObject promotion = createPromotion(promotionValue);
                            promotions.add(promotion);
                        }
                        // The broadcast is sent only when every entry was parsed without an
                        // exception.
                        BroadcastHub.instance.send("walkme.sdk.START_POWER_USER_MODE", null);
                    } else {
                        Logger.log(6, "content promotion of id %s returned empty.");
                    }

                } catch (Exception ex) {
                    Logger.log(6, CommonHelpers.appendExceptionLocalized(ex, CommonHelpers.newBuilderWithString("===ERR getAllCampaigns ")));
                }

                // Called on every successful reply, including after a parse failure, with whatever
                // was collected.
                listener.onPromotions(promotions);

            }

            @Override
            public void onFailure(JSONObject res, Error err) {
                listener.onError(err);
            }
        });
    }


    /**
     * Decodes the "content" string into JSON, or uses an empty object when that gives null, and
     * merges it with the campaign metadata through PromotionCatalog. It then copies
     * campaign_labels, context and revision_id (stored as campaign_revision_id) from the outer
     * JSON before building the WMPromotionObject. Returns null when the merge yields null or any
     * step throws.
     */
    public static WMPromotionObject createPromotion(JSONObject json) {
        WMPromotionObject promotion = null;
        try {
            JSONObject promotionValue = PromotionUtils.decodeJsonObject(json.optString("content"));

            JSONObject promo = PromotionCatalog.mergeCampaignMeta(json, (promotionValue == null ? new JSONObject() : promotionValue));
            if (promo != null) {
                // With org.json, putting a null value removes the key, so a missing field leaves
                // no entry rather than an explicit null.
                promo.put("campaign_labels", json.optJSONArray("campaign_labels"));
                promo.put("context", json.optJSONObject("context"));
                promo.put("campaign_revision_id", json.optString("revision_id"));
            }
            if (promo != null) {
                promotion = WMPromotionObject.fromJson(promo);
            }

        } catch (Exception ex) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(ex, CommonHelpers.newBuilderWithString("failed to create WMPromotionObject ")));
        }
        return promotion;
    }

    /**
     * Decodes the screenshot at half size and uploads it on a background thread.
     */
    public void uploadBitmap(final String tmpOutputFile, final byte[] bytes, final String authToken, final String promotionId, final String revisionId) {
        // Nothing is decoded or uploaded without a file name and bytes.
        if (tmpOutputFile == null || bytes == null)
            return;
        final Endpoints api = AppContext.getInstance().getApi();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 halves each dimension, so a 1080x1920 capture decodes to 540x960.
        options.inSampleSize = 2;
        final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // decodeByteArray returns null for bytes it cannot decode, and then no upload starts.
        if (bitmap != null) {
            // Each call starts its own thread for the upload.
            new Thread(new ScreenshotUploadTask(api, authToken, bitmap, tmpOutputFile, promotionId, revisionId)).start();
        }
    }



    public void loginPowerMode(final JSONObject obj, final PowerModeListener listener, String path) {
        // send login post request
        StringBuilder urlSb = new StringBuilder();
        urlSb.append(AppContext.getInstance().getApi().getAppUrl());
        urlSb.append("auth");
        String urlStr = urlSb.toString();

        // A non-null path replaces the default auth URL entirely.
        if (path != null) {
            urlStr = path;
        }

        AppContext.getInstance().getApi().post(obj, urlStr, true, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject res, Map<String, List<String>> headers) {
                Logger.log(3, "getPowerModeLogin Success");
                listener.onLogin(res);
            }

            @Override
            public void onFailure(JSONObject res, Error err) {
                Logger.log(6, "getPowerModeLogin FAILED");
                String msg;
                // A null reply gives an empty message. A reply without a "data" object throws
                // inside the try, which keeps the "connection failed please try again" text.
                // Otherwise the message is data.msg, or "" when that field is absent.
                if (res != null) {
                    msg = "connection failed please try again";
                    try {
                        JSONObject resObject = res.optJSONObject("data");
                        msg = resObject.optString("msg");
                    } catch (Exception ex) {
                    }
                } else {
                    msg = "";
                }
                listener.onError(new Error(msg));
            }
        });
    }

}
