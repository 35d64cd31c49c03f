package app.overlay;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that describes a view
 */
public class ViewDescriptor {

    //region Public Fields
    public int id;
    public String className;
    public int index;
    //endregion

    //region Private Fields
    private final static String VIEW_ID = "id";
    /**
     * The same key is used for reading and writing. Changing its text breaks round-trips with
     * stored JSON.
     */
    private final static String VIEW_CLASS_NAME = "classsName";
    private final static String VIEW_INDEX = "index";
    //endregion

    //region Public Methods
    /**
     * CTor
     * @param id view id
     * @param className view class name
     * @param index place in hierarchy
     */
    public ViewDescriptor(int id, String className, int index){
        this.id = id;
        this.className = className;
        this.index = index;
    }

    /**
     * CTor
     * @param jObject JSON that describes ViewDescriptor
     */
    public ViewDescriptor(JSONObject jObject){
        try {
            // A missing id or index becomes -1. A missing class name becomes "" from optString.
            id = jObject.optInt(VIEW_ID, -1);
            className = jObject.optString(VIEW_CLASS_NAME);
            index = jObject.optInt(VIEW_INDEX, -1);
        }catch(Exception ex){
            Logger.log(Log.ERROR, ex.getMessage());
        }
    }

    /**
     * Creates json that describes the current object
     * @return JSON object
     */
    public JSONObject toJson(){
        JSONObject result = new JSONObject();

        try {
            result.put(VIEW_ID,id);
            // A null className is omitted here and reads back as an empty string.
            if (className != null) {
                result.put(VIEW_CLASS_NAME, className);
            }
            result.put(VIEW_INDEX,index);
        }catch(JSONException ex){
            Logger.log(Log.ERROR, ex.getMessage());
        }

        return result;
    }

    /**
     * Override method to support comparing 2 ViewDescriptors.
     * @param obj View being tested.
     * @return boolean indicating success/fail.
     */
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof ViewDescriptor))
            return false;

        try {
            ViewDescriptor path = (ViewDescriptor) obj;
            // Only index and className are compared, and id is ignored. A null className never
            // matches, not even itself.
            return path.index == this.index && (this.className != null && this.className.equals(path.className));
        }
        catch (Exception ex){
            Logger.log(Log.ERROR, ex.getMessage());
        }

        return false;
    }

    /**
     * @return object's hash code.
     */
    @Override
    public int hashCode() {
        return 31 * index + (className != null ? className.hashCode() : 0);
    }
    //endregion
}
