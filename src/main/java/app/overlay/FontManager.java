/*
 * Resolves typefaces by name for overlay text. A lazily created shared instance holds a JSON map
 * from font name to an entry with a "path". initCache fills that map from a value stored per app
 * version, or, if nothing is stored, by recursively scanning the app assets for otf and ttf files;
 * storeFonts then saves it. loadTypeface looks a name up in the map, tries the path first as a
 * file and then as an asset, and on API 26 and later falls back to a font resource with the same
 * name. loadTypeface never fills the map itself, so mapped fonts are found only after initCache
 * has run, for example through listFontNames.
 */
package app.overlay;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.helpers.CommonHelpers;

public class FontManager {
    /**
     * initCache appends "_" plus the app version once, so each app version keeps its own stored
     * font list.
     */
    public String cacheKey;

    /**
     * Maps a font name to its entry, shaped by scanAssets as name, path and type. It is null until
     * initCache or storeFonts runs.
     */
    public JSONObject fontsMap;

    /**
     * Being volatile lets the double-checked lock in getInstance publish a fully constructed
     * instance.
     */
    public static volatile FontManager instance;

    public static final Object instanceLock = new Object();

    /**
     * The field is read once into a local and checked again inside the lock, so racing threads
     * still create only one FontManager.
     */
    public static FontManager getInstance() {
        FontManager result = instance;
        if (result == null) {
            synchronized(instanceLock) {
                result = instance;
                if (result == null) {
                    instance = result = new FontManager();
                }
            }
        }
        return result;
    }

    public Typeface loadTypeface(Context context, String name){
        Typeface t = null;

        try {
            if((this.fontsMap == null) || (this.fontsMap.opt(name) == null)){
                Logger.log(3,"mFontsMap not in cache ");
            }else {
                JSONObject fontObject = (JSONObject)this.fontsMap.opt(name);
                String path = fontObject.optString("path");
                try{
                    // createFromFile throws for a path that is not a readable file. The empty
                    // catch lets the same path be retried as an asset.
                    t = Typeface.createFromFile(path);
                }
                catch(Exception e){};
                if(t == null){
                    t = Typeface.createFromAsset(context.getAssets(), path);
                }
            }
        } catch (Exception e) {
            Logger.log(3, CommonHelpers.newBuilderWithString("Err getFontTypeFace :").append(e.toString()).toString());
        }

        try{
            if(t == null){
                // Resources.getFont needs API 26, so this only tries it from O onwards.
                boolean needFallback = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
                if(needFallback) {
                    // getIdentifier returns 0 for an unknown name, and getFont then throws. The
                    // empty catch leaves t null, so a null return means no font was found.
                    int resId = context.getResources().getIdentifier(name, "font", context.getPackageName());
                    t = context.getResources().getFont(resId);
                }
            }
        }catch(Exception e){}

        return t;
    }


    /**
     * Returns the mapped names first, then adds field names from any R$font class found under the
     * package name or its shorter prefixes, skipping duplicates. The method is synchronized, so
     * concurrent calls run one at a time.
     */
    public synchronized JSONArray listFontNames(Application application) {
        JSONArray fonts = new JSONArray();

        try {
            if (this.fontsMap == null) {
                Logger.log(3, "mFontsMap not in cache");
                this.initCache();
            }
            if (fontsMap != null) {
                Iterator<String> keys = fontsMap.keys();
                while (keys.hasNext()) {
                    fonts.put(keys.next());
                }

                Class rFontClass;
                try {
                    String cFullName = application.getPackageName();
                    String[] cNames = cFullName.split("\\.");
                    // Each pass drops the last package segment. For "a.b.c" it tries a.b.c.R$font
                    // and then a.b.R$font, but never the first segment alone, because the loop
                    // stops before i reaches 0.
                    for (int i = cNames.length - 1; i > 0; i--) {
                        try {
                            rFontClass = Class.forName(cFullName + ".R$font");
                            Field[] fields = rFontClass.getDeclaredFields();
                            for (Field field : fields) {
                                boolean found = false;
                                // A linear scan of the names already collected keeps a resource
                                // font that shares a name with a mapped font from being listed
                                // twice.
                                for (int j = 0; j < fonts.length() && !found; j++) {
                                    if (fonts.getString(j).equals(field.getName())) found = true;
                                }
                                if (!found) fonts.put(field.getName());
                            }
                        } catch (Throwable e) {
                        }
                        // A prefix without an R$font class throws, is ignored above, and the next
                        // shorter prefix is tried.
                        cFullName = cFullName.substring(0, cFullName.lastIndexOf("." + cNames[i]));
                    }
                } catch (Throwable ex) {
                    Logger.log(6, "getting fonts from resources: " + ex.getMessage());
                }
            }
        } catch (Exception e) {
            Logger.log(3, "===ERR Failed getFontsNames :" + e.toString());
        }

        return fonts;
    }

    public FontManager(){
        this.cacheKey = "io.abbi.app.fonts.cache";
        this.fontsMap = null;
    }

    public void initCache(){
        // appVersion is read on every call. The endsWith check keeps repeated calls from appending
        // the same suffix twice.
        String versionSuffix = "_"+UserData.getInstance().appVersion;
        if(!this.cacheKey.endsWith(versionSuffix)) this.cacheKey = this.cacheKey+versionSuffix;

        // A non-empty map is kept as it is. A null or empty map triggers loading from storage or
        // scanning.
        if(this.fontsMap!=null && this.fontsMap.length() > 0 ){
            Logger.log(3,"initFontsCache already done");
        }
        else {
            try {
                Logger.log(3,"initFontsCache");
                //----------- Get Fonts config from local cache ------------
                //----------------------------------------------------------
                Set<String> supportedFontFiles = new HashSet<>();
                supportedFontFiles.add("otf");
                supportedFontFiles.add("ttf");

                // A stored non-empty string takes priority over scanning. If it is malformed JSON,
                // the JSONObject constructor throws, the outer catch logs it, and the map is left
                // unchanged.
                String fontConfig = PromotionStorage.getInstance().getUserString(this.cacheKey,"fonts.key");
                if ((fontConfig != null) && (!"".equals(fontConfig))) {
                    JSONObject mFontConfig = new JSONObject(fontConfig);
                    storeFonts(mFontConfig);
                    Logger.log(3,"Fonts cache was Found");
                } else {
                    try {
                        JSONObject mFontConfigNew = new JSONObject();
                        Set<String> visited = new HashSet<>();
                        Application applicationContext = WalkMeSdk.getApplication();

                        if (applicationContext != null) {
                            // The scan starts at the assets root at layer 0. It is skipped when no
                            // Application is available, which leaves the new map empty.
                            scanAssets(applicationContext.getApplicationContext(), mFontConfigNew, "", supportedFontFiles, visited, 0);
                        }
                        Logger.log(3, mFontConfigNew.toString());
                        // Even an empty result is saved as an empty JSON object, so later
                        // initCache calls load it from storage instead of scanning again.
                        storeFonts(mFontConfigNew);

                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }

            } catch (Exception e) {
                Logger.log(3, CommonHelpers.newBuilderWithString("===== ERR initFontsCache  , err ").append(e.toString()).toString());
            }
        }
    }

    public final void storeFonts(JSONObject fontObject){
        try {
            // The in-memory map is replaced first, so it is set even if saving to PromotionStorage
            // fails.
            this.fontsMap = fontObject;
            PromotionStorage storage = PromotionStorage.getInstance();
            storage.putValue(storage.userId, this.cacheKey, "fonts.key", this.fontsMap.toString());
        } catch (Exception e) {
            Logger.log(6,CommonHelpers.newBuilderWithString("===ERR Failed storeFonts :").append(e.toString()).toString());
        }
    }

    public final boolean scanAssets(Context context, JSONObject assetsCache, String filename, Set<String> supportedTypes, Set<String> visited, int layer) {
        try {
            // The visited set and the empty-name check below the root end recursion on a path that
            // was already seen.
            if (visited.contains(filename) || ("".equals(filename) && layer > 0)) {
                Logger.log(3, "stackoverflow validation failed " + filename, 3);
                return false;
            }

            visited.add(filename);
            // list returns an empty array for a plain file, so a file falls through to return true
            // and the caller then checks its extension.
            String[] addftnames = context.getAssets().list(filename);
            if ((addftnames != null) && (addftnames.length > 0)) {

                String separator = "";
                if (!"".equals(filename)) {
                    separator = filename + "/";
                }

                for (String fileName : addftnames) {

                    String fontName = separator + fileName;
                    // If any child returns false, this directory returns false at once and its
                    // remaining entries are not scanned.
                    if ((!"".equals(fontName)) && scanAssets(context, assetsCache, fontName, supportedTypes, visited, layer + 1)) {
                        // Only the part after the first dot is checked. "Roboto.ttf" is stored
                        // under the name "Roboto", while "Roboto.Bold.ttf" is rejected because its
                        // second part is "Bold".
                        String[] fileNameElements = fileName.split("\\.");
                        if (fileNameElements.length > 1) {
                            if (supportedTypes.contains(fileNameElements[1])) {
                                JSONObject fontFileData = new JSONObject();
                                fontFileData.put("name", fileNameElements[0]);
                                fontFileData.put("path", fontName);
                                fontFileData.put("type", "resource");
                                // Entries are keyed by base name, so a later file with the same
                                // base name in another folder replaces the earlier entry.
                                assetsCache.put(fontFileData.optString("name"), fontFileData);
                            } else {
                                Logger.log(3, "not ttf file", 3);
                            }
                        }
                    } else {
                        return false;
                    }
                }
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
