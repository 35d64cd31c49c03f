/*
 * Static helpers that mostly build text, either by appending values to a StringBuilder or by plain
 * concatenation. The rest set up views, launch an activity, read Realm proxy metadata, compute
 * protobuf field sizes, read a shared preference or return a module's probe array. Many helpers
 * append to a builder passed in and then return its whole text, so the caller's builder keeps the
 * appended content. The Kotlin Intrinsics checks throw NullPointerException with the given text as
 * the expression or parameter name. No method here reads the static field.
 */
package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import camera.internal.CameraDecoder;
import app.network.ErrorMapper;
import addasset.di.AddAssetDataModule;
import app.addqty.di.AddQuantityItemDataModule;
import app.asset.di.AssetDataModule;
import navigator.ActivityNavigator.ActivityNavigatorDefaults;
import app.widget.talvavio.model.BottomSheetOption;
import app.nfc.smart.nfcutil.datamodel.NdefExecuter;
import app.tags.di.modules.TagModelModule;
import app.overlay.Utils;
import io.reactivex.internal.operators.single.SingleError;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.protobuf.CodedOutputStream;

import io.realm.ProxyState;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.conscrypt.OpenSSLProvider;
import org.xmlpull.v1.XmlPullParser;

import androidx.fragment.app.FragmentActivity;

/**
 * Contains automatically extracted helpers for use in Java classes.
 */
public class CommonHelpers {
    // Coverage probe array of the add-quantity API parameter factory, which the add-quantity data
    // component inlines; null until first fetched.
    public static transient boolean[] addQtyItemApiParamFactoryProbes;

    public static String appendLowerCase(String lowercase, String nullMessage, String messageE, StringBuilder stringBuilder, String lowercaseName) {
        Objects.requireNonNull(lowercase, nullMessage);
        String displayServiceClassName = lowercase.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(displayServiceClassName, messageE);
        stringBuilder.append(displayServiceClassName);
        String res;
        res = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(res, lowercaseName);
        return res;
    }

    /**
     * The Type is rendered through its toString(), and a null Type becomes "null".
     */
    public static String concatType(String raw, Type deserializedUri) {
        return raw + deserializedUri;
    }

    /**
     * The int is appended in decimal, so a builder holding "row" with 3 and "x" yields "row3x".
     */
    public static String appendIntAndString(StringBuilder sb, int index, String identifier) {
        sb.append(index);
        sb.append(identifier);
        return sb.toString();
    }

    /**
     * Trims only the returned copy and leaves the builder unchanged. Kotlin trim removes leading
     * and trailing characters that Char.isWhitespace accepts, so "  a b \n" becomes "a b".
     */
    public static String toTrimmedString(StringBuilder sb, String trim) {
        String rawAdsId = sb.toString();
        Intrinsics.checkNotNullExpressionValue(rawAdsId, trim);
        return StringsKt.trim(rawAdsId).toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String tokens, char items) {
        sb.append(tokens);
        sb.append(items);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String source, String interestTarget) {
        sb.append(source);
        sb.append(interestTarget);
        return sb.toString();
    }

    /**
     * Builders that start with the given text; the guidance SDK appends to them and then hands
     * them to one of the appendException* helpers below.
     */
    public static StringBuilder newBuilderWithString(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startMessage(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /**
     * The builder starts as first, second and third joined in order, and later appends go after
     * third.
     */
    public static StringBuilder newBuilderWithThreeStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder joinToBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Appends the exception's message (getMessage(); "null" when it has none) and returns the
     * whole text.
     */
    public static String appendExceptionMessage(Throwable e, StringBuilder sb) {
        return sb.append(e.getMessage()).toString();
    }

    /**
     * These four methods give the same result as appendExceptionMessage, and each one also leaves
     * the message appended to sb.
     */
    public static String appendExceptionText(Throwable e, StringBuilder sb) {
        return sb.append(e.getMessage()).toString();
    }

    public static String appendExceptionDetail(Throwable e, StringBuilder sb) {
        return sb.append(e.getMessage()).toString();
    }

    public static String appendExceptionDetails(Throwable e, StringBuilder sb) {
        return sb.append(e.getMessage()).toString();
    }

    public static String appendMessage(Throwable e, StringBuilder sb) {
        return sb.append(e.getMessage()).toString();
    }

    /**
     * Same as appendExceptionMessage with getLocalizedMessage().
     */
    public static String appendExceptionLocalized(Throwable e, StringBuilder sb) {
        return sb.append(e.getLocalizedMessage()).toString();
    }

    /**
     * Null strings are appended as the text "null", in the order given.
     */
    public static String appendThreeStrings(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String concatTwoStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatStringInt(String text, int value) {
        return text + value;
    }

    /**
     * Java concatenation writes the int in decimal, so ("page ", 2, " of") gives "page 2 of".
     */
    public static String concatStringIntString(String text, int value, String end) {
        return text + value + end;
    }

    /**
     * Sets the text size (sp) on textView and returns new LinearLayout params of the given size;
     * the caller sets them on the view.
     */
    public static LinearLayout.LayoutParams createLayoutParams(TextView textView, float textSize, int width, int height) {
        textView.setTextSize(textSize);
        // width and height take pixel sizes or the LayoutParams constants MATCH_PARENT (-1) and
        // WRAP_CONTENT (-2).
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * The density bucket is read from Utils at call time and placed between label and type.
     */
    public static String appendWithDensityBucket(StringBuilder sb, String interestTarget, String label, String type) {
        sb.append(interestTarget);
        sb.append(label);
        sb.append(Utils.getDensityBucket());
        sb.append(type);
        return sb.toString();
    }

    /**
     * The list goes in through its toString(), which for ArrayList looks like "[a, b]".
     */
    public static String appendListAndString(StringBuilder sb, List values, String resolutions) {
        sb.append(values);
        sb.append(resolutions);
        return sb.toString();
    }

    public static int lengthPlus(String result, int count) {
        // String.valueOf turns a null result into "null", so ("abc", 2) gives 5 and (null, 2)
        // gives 6.
        return String.valueOf(result).length() + count;
    }

    public static String appendBooleanAndString(StringBuilder sb, boolean messageId, String localMessage) {
        // The boolean is appended as "true" or "false".
        sb.append(messageId);
        sb.append(localMessage);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser xmlParser, StringBuilder stringBuilder, String jsonResponse) {
        // Whatever position text the parser implementation gives is appended before jsonResponse.
        stringBuilder.append(xmlParser.getPositionDescription());
        stringBuilder.append(jsonResponse);
        return stringBuilder.toString();
    }

    public static String formatArgs(Object[] parrays, int index, String size, String slugTypefaceName) {
        // Arrays.copyOf keeps the first index elements and pads with nulls when index is larger
        // than the array. For "%s-%s" with {"a","b","c"} and index 2 the result is "a-b". A
        // negative index throws NegativeArraySizeException, and too few arguments throw
        // MissingFormatArgumentException.
        size = String.format(size, Arrays.copyOf(parrays, index));
        Intrinsics.checkNotNullExpressionValue(size, slugTypefaceName);
        return size;
    }

    public static String formatArgsWithLocale(Object[] maxRetryCount, int uniqueIdString, Locale textmap, String permissionName, String expectedString) {
        // Works like formatArgs but formats with the given Locale, so "%.2f" with 1.5 under
        // Locale.GERMANY gives "1,50". Here permissionName is the format string.
        permissionName = String.format(textmap, permissionName, Arrays.copyOf(maxRetryCount, uniqueIdString));
        Intrinsics.checkNotNullExpressionValue(permissionName, expectedString);
        return permissionName;
    }

    public static int hashPlusTimes(String keyInput, int value, int bytes) {
        // Integer arithmetic wraps on overflow. "a" hashes to 97, so ("a", 3, 2) gives (97 + 3) *
        // 2 = 200.
        return (keyInput.hashCode() + value) * bytes;
    }

    public static StringBuilder builderOfChar(char previousViewItemId) {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        // The char is appended as a character, not as its numeric code.
        return stringBuilder.append(previousViewItemId);
    }

    public static StringBuilder sizedBuilderOfFourStrings(int item, String view_item, String i_link, String text3, String text4) {
        // item is only the initial capacity and is never appended, so (16, "a", "b", "c", "d")
        // gives "abcd". A negative item throws NegativeArraySizeException.
        return new StringBuilder(item).append(view_item).append(i_link).append(text3).append(text4);
    }

    public static StringBuilder checkViewAndCreateBuilder(AppCompatTextView tvTitle, String view_interaction) {
        // Throws NullPointerException naming view_interaction when tvTitle is null, and otherwise
        // returns a new empty builder.
        Intrinsics.checkNotNullExpressionValue(tvTitle, view_interaction);
        return new StringBuilder();
    }

    public static StringBuilder builderOfString(String text1) {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        return stringBuilder.append(text1);
    }

    public static StringBuilder builderOfStringAndChar(String text1, char message1) {
        return new StringBuilder().append(text1).append(message1);
    }

    public static StringBuilder builderOfStringIntString(String text1, int length1, String text2) {
        // ("len=", 5, ";") produces a builder holding "len=5;".
        return new StringBuilder().append(text1).append(length1).append(text2);
    }

    public static StringBuilder checkParameterAndCreateBuilder(String key, String messageId) {
        // messageId is the parameter name that appears in the NullPointerException message when
        // key is null.
        Intrinsics.checkNotNullParameter(key, messageId);
        return new StringBuilder();
    }

    public static StringBuilder builderOfTwoStrings(String text1, String text2) {
        return new StringBuilder().append(text1).append(text2);
    }

    public static StringBuilder builderOfThreeStrings(String text1, String text2, String view_interaction) {
        return new StringBuilder().append(text1).append(text2).append(view_interaction);
    }

    /**
     * Both sb and stringBuilder1 are changed, and the returned builder is separate from both. If
     * the same builder holding "x" is passed for both with true and ';', it ends as
     * "xtrue;xtrue;".
     */
    public static StringBuilder appendBooleanCharAndCreateBuilder(StringBuilder sb, boolean installedType, char content, StringBuilder stringBuilder1, String prefix) {
        sb.append(installedType);
        sb.append(content);
        stringBuilder1.append(sb.toString());
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder putTwoAndCreateBuilder(OpenSSLProvider provider, String value, String firstValue, String view_interaction, String descriptor) {
        // A Provider is a Properties table, so a put with a key that is already present replaces
        // the earlier value. The returned builder is new and empty.
        provider.put(value, firstValue);
        provider.put(view_interaction, descriptor);
        return new StringBuilder();
    }

    public static void setLinearLayoutManager(int numberCount, boolean shuffle, RecyclerView imageRecyclerView) {
        // numberCount is the orientation (0 horizontal, 1 vertical) and shuffle is reverseLayout.
        // LinearLayoutManager rejects any other orientation with IllegalArgumentException.
        imageRecyclerView.setLayoutManager(new LinearLayoutManager(imageRecyclerView.getContext(), numberCount, shuffle));
    }

    public static float scaleAndOffset(float particleCount, float amplitude, float value, float constSeconds) {
        // A linear map: (5, 3, 2, 1) gives (5 - 3) * 2 + 1 = 5.
        return (particleCount - amplitude) * value + constSeconds;
    }

    public static void checkAndStartActivity(FragmentActivity activity, String intent, Intent intent1, String message3, FragmentActivity startIntent, Intent url) {
        // The null checks cover activity and intent1, but the launch uses startIntent and url.
        Intrinsics.checkNotNullParameter(activity, intent);
        Intrinsics.checkNotNullParameter(intent1, message3);
        ActivityNavigatorDefaults.startActivityDirect(startIntent, url);
    }

    public static int setNativeBoolAndGetInt(int eStringId, boolean key, Context context, String mode, int bloomFilterProbConstant, String prefKey, int value) {
        // Sets the native flag first, then reads prefKey from the preference file named mode,
        // opened with the mode flags in bloomFilterProbConstant. It returns value when the key is
        // absent, and getInt throws ClassCastException if the stored entry is not an int.
        CameraDecoder.setNativeBool(eStringId, key);
        return context.getSharedPreferences(mode, bloomFilterProbConstant).getInt(prefKey, value);
    }

    public static void setIconAndAdd(BottomSheetOption.Builder builder, int resId, ArrayList arrayList) {
        // The icon is set before build(), and each call adds one built option to arrayList.
        builder.withIconResId(resId);
        arrayList.add(builder.build());
    }

    public static LinearLayout.LayoutParams setTextSizeAndCreateParams(TextView textView, float size, int lp_matchparent, int lp_wrapcontent) {
        textView.setTextSize(size);
        return new LinearLayout.LayoutParams(lp_matchparent, lp_wrapcontent);
    }

    public static void concatException(String prefix, Exception ex) {
        String result = prefix + ex;
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        // The binder is read at the parcel's current position, and a null binder gives a null
        // wrapper. The parcel is recycled before returning, so the caller must not touch it
        // afterwards.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Returns nothing, so callers read the result from builder.
     */
    public static void appendStringCharString(StringBuilder builder, String name, char delimiter, String expectedResult) {
        builder.append(name);
        builder.append(delimiter);
        builder.append(expectedResult);
    }

    public static SingleError createChecked(java.util.concurrent.Callable source, String message) {
        // RxJava's SingleError calls source on each subscription and emits the Throwable it
        // returns as the error.
        SingleError resultSubject = new SingleError<>(source);
        Intrinsics.checkNotNullExpressionValue(resultSubject, message);
        return resultSubject;
    }

    public static void appendFourStrings(StringBuilder builder, String narration, String duration, String preview, String url) {
        builder.append(narration);
        builder.append(duration);
        builder.append(preview);
        builder.append(url);
    }

    /**
     * interstitialTypeHash is only the capacity, so (32, "v", 7) gives "v7".
     */
    public static String sizedStringWithInt(int interstitialTypeHash, String interstitialTypeString, int appVersion) {
        return new StringBuilder(interstitialTypeHash).append(interstitialTypeString).append(appVersion).toString();
    }

    public static void appendTwoAndPut(StringBuilder builder, String ui, String keyversion, OpenSSLProvider version, String isProb) {
        builder.append(ui);
        builder.append(keyversion);
        // The stored value is the whole builder text, including anything that was in it before ui.
        version.put(isProb, builder.toString());
    }

    public static String sizedStringWithTwoInts(int versionHash, String versionString, int value1Size, String mode, int value2Size) {
        // versionHash is only the capacity, so (0, "v", 1, ".", 2) gives "v1.2".
        return new StringBuilder(versionHash).append(versionString).append(value1Size).append(mode).append(value2Size).toString();
    }

    public static void appendFormatted(Object[] values, int index, String xmlns, String msg, StringBuilder stringBuilder) {
        // Formats like formatArgs, but appends the result instead of returning it.
        String key = String.format(xmlns, Arrays.copyOf(values, index));
        Intrinsics.checkNotNullExpressionValue(key, msg);
        stringBuilder.append(key);
    }

    /**
     * capacity sizes the builder and does not appear in the result.
     */
    public static String sizedConcatTwo(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static boolean[] tagModuleProbes(TagModelModule sectionModel, NdefExecuter ndefExecuter, String label) {
        // Check order matters: a null module throws before the probes are fetched, while a null
        // ndefExecuter throws only after that fetch. label names the parameter in that exception.
        // The three other module helpers below follow the same order.
        Objects.requireNonNull(sectionModel);
        boolean[] coverageFlags = TagModelModule.coverageProbes();
        Intrinsics.checkNotNullParameter(ndefExecuter, label);
        return coverageFlags;
    }

    public static String sizedConcatThree(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static boolean[] addAssetModuleProbes(AddAssetDataModule intentOption, ErrorMapper nfcListener, String title) {
        Objects.requireNonNull(intentOption);
        boolean[] coverageFlags = AddAssetDataModule.coverageProbes();
        Intrinsics.checkNotNullParameter(nfcListener, title);
        return coverageFlags;
    }

    public static String appendRecyclerViewInfo(RecyclerView logsRecyclerView, StringBuilder stringBuilder) {
        // Each object goes in through its toString(), and an unset adapter or layout manager shows
        // as "null".
        stringBuilder.append(" " + logsRecyclerView + ", adapter:" + logsRecyclerView.getAdapter() + ", layout:" + logsRecyclerView.getLayoutManager() + ", context:" + logsRecyclerView.getContext());
        return stringBuilder.toString();
    }

    public static boolean[] addQuantityModuleProbes(AddQuantityItemDataModule lineType, ErrorMapper errorMessage, String source) {
        Objects.requireNonNull(lineType);
        boolean[] coverageFlags = AddQuantityItemDataModule.coverageProbes();
        Intrinsics.checkNotNullParameter(errorMessage, source);
        return coverageFlags;
    }

    public static String tableName(ProxyState obj) {
        // Reads the Table behind the proxy's row and returns its name.
        Table columnInfo = obj.getRow$realm().getTable();
        return columnInfo.getName();
    }

    public static boolean[] assetModuleProbes(AssetDataModule hexValue, ErrorMapper messageText, String characterReader) {
        Objects.requireNonNull(hexValue);
        boolean[] coverageFlags = AssetDataModule.coverageProbes();
        Intrinsics.checkNotNullParameter(messageText, characterReader);
        return coverageFlags;
    }

    public static String realmPath(RealmObjectProxy obj) {
        // Returns the file path of the Realm that the object's proxy state belongs to.
        return obj.realmGet$proxyState().getRealm$realm().getPath();
    }

    public static int integerSizePlus(Integer interstitialTypeBytes, int orientation, int adsInSecond) {
        // Sums the tag size and the varint size, then adds adsInSecond. Field 1 with value 150
        // needs 1 + 2 = 3 bytes, and a negative int takes a 10-byte varint. Unboxing a null
        // Integer throws NullPointerException.
        return CodedOutputStream.computeInt32Size(orientation, interstitialTypeBytes) + adsInSecond;
    }

    public static long objectKey(RealmObjectProxy storage) {
        // Returns the key of the row backing this managed object.
        return storage.realmGet$proxyState().getRow$realm().getObjectKey();
    }

    public static long currentTime() {
        // Milliseconds since the epoch, the same value System.currentTimeMillis() gives.
        return new Date().getTime();
    }

    public static String appendSimpleNameTwice(Class objectClass, StringBuilder stringBuilder, String separator, String suffix) {
        // String.class with "/" and ".java" gives "String/String.java". An anonymous class has an
        // empty simple name.
        stringBuilder.append(objectClass.getSimpleName());
        stringBuilder.append(separator);
        stringBuilder.append(objectClass.getSimpleName());
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static View inflate(ViewGroup componentId, int pos, ViewGroup parent, boolean type) {
        // componentId supplies only the Context. When type is true the view is attached to parent
        // and parent itself is returned.
        return LayoutInflater.from(componentId.getContext()).inflate(pos, parent, type);
    }

    public static String appendLocalizedMessage(Exception globalException, StringBuilder builder) {
        builder.append(globalException.getLocalizedMessage());
        return builder.toString();
    }

    /**
     * For an Exception argument Java picks this overload over appendMessage(Throwable, ...), and
     * both give the same text.
     */
    public static String appendMessage(Exception e, StringBuilder stringBuilder) {
        stringBuilder.append(e.getMessage());
        return stringBuilder.toString();
    }

    public static String concatInt(String rawinfo, int rawids) {
        return rawinfo + rawids;
    }

    public static String concatIntAndString(String rawinfo, int rawids, String strings) {
        return rawinfo + rawids + strings;
    }

    public static String concatIntStringInt(String rawInfo, int filterType, String separator, int value) {
        return rawInfo + filterType + separator + value;
    }

    public static String concatIntStringIntString(String rawInfo, int filterType, String separator, int value, String code) {
        // ("size ", 3, "x", 4, "px") gives "size 3x4px".
        return rawInfo + filterType + separator + value + code;
    }

    public static String concatLong(String rawsstring, long rawids) {
        return rawsstring + rawids;
    }

    public static String concatFragment(String inputs, Fragment fragment, String s) {
        // The fragment is rendered through its toString().
        return inputs + fragment + s;
    }

    public static String concatObject(String type, Object version) {
        return type + version;
    }

    public static int longSizePlus(Long interstitialTypeBytes, int adsInMinutes, int adsInHour) {
        // Field 2 with value 1 needs 1 + 1 = 2 bytes before adsInHour is added, and a negative
        // long takes 10 bytes. A null Long throws NullPointerException on unboxing.
        return CodedOutputStream.computeInt64Size(adsInMinutes, interstitialTypeBytes) + adsInHour;
    }

    public static String concat(String dato, String message) {
        return dato + message;
    }

    public static String concatThree(String type, String message, String finalType) {
        return type + message + finalType;
    }

}
