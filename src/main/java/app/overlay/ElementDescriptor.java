/*
 * Holds one element entry read from JSON (id, getter expression, data source) and can extract the
 * text inside the first parentheses of the getter.
 */
package app.overlay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ElementDescriptor {
  public String id;
  public String getterExpr;
  public String dataSource;
  public ElementDescriptor (JSONObject elementJson)
  {
    try {
      this.id = elementJson.optString("_id");
      this.getterExpr = elementJson.optString("getter");
      this.dataSource = elementJson.optString("data_source");
    } catch (Exception ex) {

    }
  }

/**
 * Returns null when the getter is null, has no parentheses, or matching throws.
 */
public String extractGetterArg() {
  try {
    // The lazy match stops at the first ")", so "f(a)(b)" yields "a" and "f(a(b))" yields "a(b".
    Pattern pattern = Pattern.compile("\\((.*?)\\)");

    String resultArg = null;

    if (this.getterExpr != null) {
      Matcher matcher = pattern.matcher(this.getterExpr);
      if (matcher.find()) {
        if (matcher.groupCount() > 0) {
          resultArg = matcher.group(1);
        }
      }
    }

    return  resultArg;
  } catch (Exception ex) {
    return null;
  }
  }
}
