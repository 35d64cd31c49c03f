/*
 * Loads the supported languages from a JSON asset once, caches them, and answers lookups against
 * that cached list. getSupportedLanguages reads the asset through readSupportedLanguagesJson and
 * parses it through parseLanguages with a LanguageListType token. findLanguage, isSupported and
 * getDefaultLanguage all go through getSupportedLanguages, so whichever of them runs first
 * triggers the read. getSavedLanguageCode does not touch the list. Every method marks probes in
 * one shared static JaCoCo array.
 */
package app.language.service;

import android.content.Context;

import com.google.gson.Gson;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

import app.language.service.response.LanguageResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class SupportedLanguagesService implements SupportedLanguages {
    public static transient boolean[] $jacocoData;

    public final Context context;
    /**
     * Null until the first getSupportedLanguages call; after that it is never reset to null.
     */
    public List<LanguageResponse> languages;

    public SupportedLanguagesService(Context context) {
        boolean[] $jacocoInit = $jacocoInit();

        this.context = context;
        $jacocoInit[0] = true;
    }

    @Override
    public List<LanguageResponse> getSupportedLanguages() {
        boolean[] $jacocoInit = $jacocoInit();
        if (languages != null) {
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[3] = true;
            // The empty list is stored before parsing, so a failed read still caches an empty list
            // and later calls do not retry the asset.
            languages = new ArrayList<>();
            // A missing or malformed asset leaves the list empty
            try {
                $jacocoInit[37] = true;
                languages.addAll(parseLanguages(readSupportedLanguagesJson()));
                $jacocoInit[38] = true;
            } catch (JsonParseException e) {
                $jacocoInit[39] = true;
                $jacocoInit[40] = true;
            } catch (IOException e) {
                $jacocoInit[41] = true;
                $jacocoInit[42] = true;
            }
            $jacocoInit[43] = true;
            $jacocoInit[4] = true;
        }
        $jacocoInit[5] = true;
        return languages;
    }

    @Override
    public LanguageResponse getDefaultLanguage() {
        boolean[] $jacocoInit = $jacocoInit();
        // requireNonNull throws NullPointerException when no entry has code "en_US", which
        // includes the case where the asset failed to load and the list is empty.
        LanguageResponse language = Objects.requireNonNull(findLanguage("en_US"));
        $jacocoInit[6] = true;
        return language;
    }

    @Override
    public LanguageResponse findLanguage(String code) {
        boolean[] $jacocoInit = $jacocoInit();
        Iterator<LanguageResponse> it = getSupportedLanguages().iterator();
        $jacocoInit[12] = true;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            LanguageResponse next = it.next();
            $jacocoInit[13] = true;
            if (!next.getCode().equals(code)) {
                $jacocoInit[15] = true;
            } else {
                $jacocoInit[14] = true;
                return next;
            }
        }
        $jacocoInit[16] = true;
        return null;
    }

    @Override
    public boolean isSupported(String code) {
        boolean[] $jacocoInit = $jacocoInit();
        Iterator<LanguageResponse> it = getSupportedLanguages().iterator();
        $jacocoInit[7] = true;
        while (true) {
            if (it.hasNext()) {
                LanguageResponse next = it.next();
                $jacocoInit[8] = true;
                if (!next.getCode().equals(code)) {
                    $jacocoInit[10] = true;
                } else {
                    $jacocoInit[9] = true;
                    return true;
                }
            } else {
                $jacocoInit[11] = true;
                break;
            }
        }
        return false;
    }

    @Override
    public String getSavedLanguageCode() {
        boolean[] $jacocoInit = $jacocoInit();
        // Reads no stored value; Locale.toString yields forms like "en_US", the same shape as the
        // codes compared in findLanguage.
        String locale = Locale.getDefault().toString();
        $jacocoInit[1] = true;
        return locale;
    }

    public final List<LanguageResponse> parseLanguages(String json) {
        boolean[] $jacocoInit = $jacocoInit();
        Gson gson = new Gson();
        TypeToken listType = new LanguageListType();
        $jacocoInit[35] = true;
        // The raw cast is unchecked, but Gson builds each element as LanguageResponse from the
        // token's Type. Malformed JSON throws a JsonParseException, which getSupportedLanguages
        // catches.
        List<LanguageResponse> list = (List) gson.fromJson(json, listType.getType());
        $jacocoInit[36] = true;
        return list;
    }

    public final String readSupportedLanguagesJson() throws IOException {
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder sb = new StringBuilder();
        $jacocoInit[17] = true;
        // Throws IOException when the asset is missing; the stream is closed later through the
        // BufferedReader that wraps it.
        InputStream inputStream = this.context.getAssets().open("supported_languages.json");
        $jacocoInit[18] = true;
        // InputStreamReader decodes with the platform default charset, which is UTF-8 on Android.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            $jacocoInit[19] = true;
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                $jacocoInit[20] = true;
                // readLine strips line terminators, so lines are joined with no separator. JSON
                // needs no newlines between tokens, so the parsed result is unchanged.
                sb.append(line);
                $jacocoInit[21] = true;
            }
        }
        $jacocoInit[26] = true;
        String json = sb.toString();
        $jacocoInit[34] = true;
        return json;
    }

    /**
     * Lazily fetches this class's 44-entry probe array and caches it for every later call.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-5669034724743535725L, "com/am/shared/language/model/infrastructure/SupportedLanguage", 44);
        $jacocoData = probes;
        return probes;
    }
}
