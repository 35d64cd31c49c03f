/*
 * Models one step of a tour. It is built either from server JSON or by copying a template step
 * with captured element data, and toJson writes it back. The JSON constructor reads the elements
 * first. For version 1 or later it reads components and canvas panels directly. For older versions
 * it turns a style and widget list into a promotion component, placed after a mask or backcover
 * component when the style has a border. Components point to canvas panels by canvasId. The text,
 * widget and style lookups walk components in list order to find the first matching panel.
 * Automation settings live in an ElementHighlightConfig that may be null.
 */
package app.overlay;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.helpers.CommonHelpers;
import app.core.promotion.WMPromotionObject;

public class TourStep
        extends WMPromotionObject {
    public AnimationConfig animation;
    public HashMap<Integer, StyledWidgets> canvasPanels = new HashMap<>();
    /**
     * Cache for getCampaign; it stays null until connectedCampaign resolves to a promotion that
     * exists.
     */
    public NamedValue campaign;
    /**
     * Set only by the older-format branch of the JSON constructor.
     */
    public String backcoverCta;
    public String connectedCampaign;
    public String connectedCls;
    public List<CanvasComponent> components = new ArrayList<>();
    /**
     * Elements keyed by numeric id, with elementId selecting the current one. A copied step keeps
     * its single element under key 0, which matches the default elementId.
     */
    public HashMap<Long, StepElement> elements;
    public long elementId;
    public String filterId;
    public String filterView;
    public String groupId;
    /**
     * Set when a scroll component is parsed. Parsed scroll components are also marked invisible.
     */
    public boolean hasScroll = false;
    public JSONArray stepActions;
    public boolean hasTooltip;
    public boolean isHighlight;
    /**
     * The predicate methods test 0 or 1 (tooltip or promotion), 2, 3 and 4. The value 5 switches
     * parsing to nextStepMap, and -1 means the JSON had no stepType.
     */
    public int stepType;
    /**
     * isVisible is true for any nonzero value.
     */
    public int displayMode;
    public QuantityItemDetailsSection captureData;
    public ElementHighlightConfig automation;
    public String validation;
    public String segmentDisplayName;
    public String viewId;
    public String stepDisplayText;
    public Integer stepUuid;
    /**
     * -1 means unset, and toJson writes this only when it is 0 or above.
     */
    public Integer startPointSegmentId = -1;
    public String startPointRepresentativeString;
    /**
     * Only one of these is written by toJson, and nextStepId takes precedence whenever it is
     * non-null.
     */
    public Integer nextStepId;
    public HashMap<String, Integer> nextStepMap;

    /**
     * Copies the template's canvas map into a new map of new StyledWidgets, but shares its
     * components list. Mode 1 keeps the widget text and also copies the start-point fields. Any
     * other mode clears translatableFields on every widget and writes text into the first
     * non-empty text widget. filterView comes from the app's current view, not from the template.
     * walkthroughElement is dereferenced whenever the template has a current element.
     */
    public TourStep(TourStep tourStep, QuantityItemDetailsSection walkthroughElement, String text, int mode) {
        this.promotionClass = tourStep.promotionClass;
        this.trigger = tourStep.trigger;
        this.filterView = AppContext.getInstance().getCurrentView();
        this.viewId = tourStep.viewId;
        HashMap<Integer, StyledWidgets> sourcePanels = tourStep.canvasPanels;
        HashMap<Integer, StyledWidgets> copiedPanels = new HashMap<>();
        for (Map.Entry<Integer, StyledWidgets> entry : sourcePanels.entrySet()) {
            copiedPanels.put(entry.getKey(), new StyledWidgets(entry.getValue()));
        }
        this.canvasPanels = copiedPanels;
        PromoData textWidget = null;
        // Only modes other than 1 reach this loop, which nulls translatableFields on every widget
        // of every copied panel.
        if (mode != 1) {
            for (Map.Entry<Integer, StyledWidgets> entry : copiedPanels.entrySet()) {
                if (entry.getValue().widgets != null) {
                    for (int i = 0; i < entry.getValue().widgets.size(); i++) {
                        entry.getValue().widgets.get(i).translatableFields = null;
                    }
                }
            }
        }
        // This assigns the same list object, so later changes to the list show up in both steps.
        this.components = tourStep.components;
        this.groupId = tourStep.groupId;
        this.validation = tourStep.validation;
        this.cap = tourStep.cap;
        this.hasTooltip = tourStep.hasTooltip;
        this.isHighlight = tourStep.isHighlight;
        this.captureData = walkthroughElement;
        this.displayMode = tourStep.displayMode;
        this.elements = new HashMap<>();
        // The element is stored under key 0 because elementId is never set here and defaults to 0,
        // so getCurrentElement returns it.
        if (tourStep.getCurrentElement() != null) {
            StepElement element = new StepElement(tourStep.getCurrentElement());
            element.capturePosition = walkthroughElement.position;
            element.action = walkthroughElement.action;
            element.content = new WMElementDescription(walkthroughElement.elementJson);
            this.elements.put(0L, element);
        }
        // the first non-empty text widget of a tooltip or promotion panel receives the given text
        findText:
        for (CanvasComponent component : this.components) {
            CanvasComponent.ComponentType componentType = component.type;
            if (componentType != CanvasComponent.ComponentType.COMPONENT_TYPE_TOOLTIP && componentType != CanvasComponent.ComponentType.COMPONENT_TYPE_PROMOTION) {
                continue;
            }
            StyledWidgets panel = this.canvasPanels.get(component.canvasId);
            if (panel == null) {
                continue;
            }
            List<PromoData> widgets = panel.widgets;
            if (widgets == null) {
                continue;
            }
            for (PromoData widget : widgets) {
                if (widget.type.equals("text") && !TextUtils.isEmpty(widget.text)) {
                    textWidget = widget;
                    break findText;
                }
            }
        }
        // The search also runs in mode 1, but the widget's text is replaced only in the other
        // modes.
        if (textWidget != null && mode != 1) {
            textWidget.text = text;
        }
        if (mode == 1) {
            this.startPointSegmentId = tourStep.startPointSegmentId;
            this.startPointRepresentativeString = tourStep.startPointRepresentativeString;
        }
        this.stepType = tourStep.stepType;
        // Automation is rebuilt from a new JSON object that carries enabled, delay, paused and
        // tap_effect from the template. If building it throws, automation stays null and the error
        // is only logged.
        if (tourStep.isAutomationEnabled()) {
            try {
                JSONObject automationJson = new JSONObject();
                automationJson.put("enabled", true);
                ElementHighlightConfig sourceAutomation = tourStep.automation;
                automationJson.put("delay", sourceAutomation != null ? sourceAutomation.delay : 0);
                automationJson.put("paused", tourStep.isPaused());
                automationJson.put("tap_effect", tourStep.hasTapEffect());
                this.automation = new ElementHighlightConfig(automationJson);
            } catch (Exception exception) {
                Logger.log(6, CommonHelpers.appendExceptionMessage(exception, CommonHelpers.newBuilder("")));
            }
        }
        this.stepUuid = tourStep.stepUuid;
        this.nextStepId = tourStep.nextStepId;
    }

    /**
     * Builds on the base promotion JSON. An exception is logged and the object built so far is
     * returned, which is an empty object if super.toJson itself throws.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = super.toJson();
            if (!TextUtils.isEmpty(this.viewId)) {
                // A viewId that is not numeric makes Integer.valueOf throw. That jumps to the
                // catch, so no key after it is written.
                jsonObject.put("view_id", Integer.valueOf(this.viewId));
            }
            if (this.elements != null) {
                StepElement element = this.elements.get(this.elementId);
                if (element != null) {
                    jsonObject.put("elementid", element.id);
                }
            }
            jsonObject.put("type", 0);
            jsonObject.put("showEdit", false);
            HashMap<Integer, StyledWidgets> panels = this.canvasPanels;
            // The loop does not break, so the last panel in the map's iteration order with a
            // non-empty width and height supplies both values.
            if (panels != null && panels.entrySet().iterator().hasNext()) {
                StyledWidgets styledWidgets = null;
                for (Map.Entry<Integer, StyledWidgets> entry : this.canvasPanels.entrySet()) {
                    if (entry.getValue().style != null && !TextUtils.isEmpty(entry.getValue().style.optString("width"))
                            && !TextUtils.isEmpty(entry.getValue().style.optString("height"))) {
                        styledWidgets = entry.getValue();
                    }
                }
                if (styledWidgets != null) {
                    jsonObject.put("width", styledWidgets.style.optString("width"));
                    jsonObject.put("height", styledWidgets.style.optString("height"));
                }
            }
            jsonObject.put("promotion_id", 0);
            jsonObject.put("stepType", this.stepType);
            jsonObject.put("is_highlight", this.isHighlight);
            if (this.filterView != null) {
                jsonObject.put("filter_view", this.filterView);
            }
            if (this.filterId != null) {
                jsonObject.put("filter_id", this.filterId);
            }
            if (this.segmentDisplayName != null) {
                jsonObject.put("segmentDisplayName", this.segmentDisplayName);
            }
            if (this.elements != null) {
                StepElement element = this.elements.get(this.elementId);
                if (element != null) {
                    JSONObject elementsJson = new JSONObject();
                    // Only the current element is written, keyed by its own id.
                    elementsJson.put(element.id, element.toJson());
                    jsonObject.put("elements", elementsJson);
                }
            }
            if (this.stepActions != null) {
                jsonObject.put("step_actions", this.stepActions);
            }
            if (this.components != null && !this.components.isEmpty()) {
                JSONObject componentsJson = new JSONObject();
                // Components are keyed by their list index as strings, "0", "1" and so on, so the
                // parser rebuilds them from these keys.
                for (int i = 0; i < this.components.size(); i++) {
                    componentsJson.put(String.valueOf(i), this.components.get(i).toJson());
                }
                jsonObject.put("components", componentsJson);
            }
            if (this.canvasPanels != null) {
                JSONObject canvasJson = new JSONObject();
                for (Map.Entry<Integer, StyledWidgets> entry : this.canvasPanels.entrySet()) {
                    StyledWidgets styledWidgets = entry.getValue();
                    canvasJson.put(String.valueOf(entry.getKey()), styledWidgets.toJson());
                }
                jsonObject.put("canvas", canvasJson);
            }
            if (this.captureData != null) {
                jsonObject.put("capture_data", this.captureData.toJson());
            }
            if (this.automation != null) {
                jsonObject.put("automation", this.automation.toJson());
            }
            jsonObject.put("step_uuid", this.stepUuid);
            // Example: a type-5 step parsed from JSON has a null nextStepId, so its map is
            // written. Any other type writes next_step_id when it is set.
            if (this.nextStepId != null) {
                jsonObject.put("next_step_id", this.nextStepId);
            } else if (this.nextStepMap != null) {
                JSONObject nextStepJson = new JSONObject();
                for (Map.Entry<String, Integer> entry : this.nextStepMap.entrySet()) {
                    nextStepJson.put(entry.getKey(), entry.getValue());
                }
                jsonObject.put("next_step_map", nextStepJson);
            }
            if (this.connectedCampaign != null) {
                jsonObject.put("connected_campaign", this.connectedCampaign);
            }
            if (this.stepDisplayText != null) {
                jsonObject.put("stepDisplayText", this.stepDisplayText);
            }
            if (this.connectedCls != null) {
                jsonObject.put("connectedCls", this.connectedCls);
            }
            // -1 is the unset marker, so a segment id is written only when it is 0 or greater.
            if (this.startPointSegmentId.intValue() > -1) {
                jsonObject.put("startPointSegmentId", this.startPointSegmentId);
            }
            if (this.startPointRepresentativeString != null) {
                jsonObject.put("startPointRepresentativeString", this.startPointRepresentativeString);
            }
        } catch (Exception exception) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(exception, CommonHelpers.newBuilder("")));
        }
        return jsonObject;
    }

    public boolean isAutomationEnabled() {
        ElementHighlightConfig elementHighlightConfig = this.automation;
        return elementHighlightConfig != null && elementHighlightConfig.enabled;
    }

    /**
     * True only when automation exists, is enabled and has its configured flag set. result is
     * never changed, so every other path returns false.
     */
    public boolean isPaused() {
        boolean enabled = this.isAutomationEnabled();
        boolean result = false;
        if (!enabled) {
            return false;
        }
        ElementHighlightConfig elementHighlightConfig = this.automation;
        return elementHighlightConfig != null && elementHighlightConfig.configured ? true : result;
    }

    /**
     * Same pattern as isPaused, but it reports the tapEffect flag of an enabled automation config.
     */
    public boolean hasTapEffect() {
        boolean enabled = this.isAutomationEnabled();
        boolean result = false;
        if (!enabled) {
            return false;
        }
        ElementHighlightConfig elementHighlightConfig = this.automation;
        return elementHighlightConfig != null && elementHighlightConfig.tapEffect ? true : result;
    }

    /**
     * Prefers a non-empty segmentDisplayName. Otherwise it returns the first non-empty text widget
     * found while walking tooltip and promotion components in list order, moving to later
     * components when a panel has none. It returns "" when nothing matches or an exception is
     * caught.
     */
    public String getDisplayText() {
        try {
            if (!TextUtils.isEmpty(this.segmentDisplayName)) {
                return this.segmentDisplayName;
            }
            for (CanvasComponent component : this.components) {
                CanvasComponent.ComponentType componentType = component.type;
                if (componentType != CanvasComponent.ComponentType.COMPONENT_TYPE_TOOLTIP && componentType != CanvasComponent.ComponentType.COMPONENT_TYPE_PROMOTION) {
                    continue;
                }
                StyledWidgets panel = this.canvasPanels.get(component.canvasId);
                if (panel != null) {
                    List<PromoData> widgets = panel.widgets;
                    if (widgets != null) {
                        for (PromoData widget : widgets) {
                            if (widget.type.equals("text") && !TextUtils.isEmpty(widget.text)) {
                                return widget.text;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception exception) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(exception, CommonHelpers.newBuilder("")));
        }
        return "";
    }

    public NamedValue getCampaign() {
        if (this.campaign == null) {
            String connected = this.connectedCampaign;
            if (connected != null) {
                long promotionId;
                if (connected.startsWith("abbi://safestart")) {
                    CtaUrlParser parser = new CtaUrlParser(connected);
                    if (TextUtils.isEmpty(parser.promotionId)) {
                        promotionId = -1L;
                    } else {
                        promotionId = parsePromotionId(parser.promotionId);
                    }
                } else if (!connected.startsWith("abbi://promotion")) {
                    promotionId = -1L;
                } else {
                    String[] parts = connected.split("promotion/");
                    if (parts.length <= 1) {
                        promotionId = -1L;
                    } else {
                        promotionId = parsePromotionId(parts[1]);
                    }
                }
                NamedValue found = null;
                String iconPath = null;
                if (promotionId != -1L) {
                    WMPromotionObject promotion = TourRegistry.getInstance().findById(promotionId);
                    if (promotion != null) {
                        CampaignType campaignType = promotion.promotionClass;
                        if (campaignType != null) {
                            // The switch map turns the enum ordinal into case numbers. A type
                            // outside cases 1 to 6 leaves iconPath null, but a NamedValue is still
                            // created with the promotion's name.
                            switch (PromotionTypeSwitchMap.campaignTypeCases[campaignType.ordinal()]) {
                                case 1:
                                    iconPath = ImagePaths.connectedLauncherPath;
                                    break;
                                case 2:
                                    iconPath = ImagePaths.connectedShoutoutPath;
                                    break;
                                case 3:
                                    iconPath = ImagePaths.connectedSwtPath;
                                    break;
                                case 4:
                                    iconPath = ImagePaths.connectedWtPath;
                                    break;
                                case 5:
                                case 6:
                                    iconPath = ImagePaths.connectedSurveyPath;
                                    break;
                                default:
                                    break;
                            }
                        }
                        found = new NamedValue(promotion.name, iconPath);
                    }
                }
                // A null result is stored as well, so an unresolved campaign is looked up again on
                // every call.
                this.campaign = found;
            }
        }
        return this.campaign;
    }

    /**
     * Any text that is not a valid long, such as "42abc" or "", maps to -1, the same marker used
     * for no id.
     */
    private static long parsePromotionId(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException exception) {
            return -1L;
        }
    }

    /**
     * An empty config is created first when there is none, so isAutomationEnabled then reports the
     * flag. A failure while building that config is only logged and leaves the flag unset.
     */
    public void setAutomationEnabled(boolean enabled) {
        try {
            if (this.automation == null) {
                this.automation = new ElementHighlightConfig(new JSONObject());
            }
            this.automation.enabled = enabled;
        }
        catch (Exception exception) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(exception, CommonHelpers.newBuilder("")));
        }
    }

    /**
     * Walks components in list order and returns the widgets of the first promotion or tooltip
     * component that has a panel. That list may itself be null. It returns null when no component
     * matches.
     */
    public List<PromoData> getWidgets() {
        for (CanvasComponent canvasComponent : this.components) {
            StyledWidgets panel = this.canvasPanels.get(canvasComponent.canvasId);
            if (panel != null) {
                CanvasComponent.ComponentType componentType = canvasComponent.type;
                if (componentType != CanvasComponent.ComponentType.COMPONENT_TYPE_PROMOTION && componentType != CanvasComponent.ComponentType.COMPONENT_TYPE_TOOLTIP) {
                    continue;
                }
                return panel.widgets;
            }
        }
        return null;
    }

    /**
     * Like getWidgets, but it also accepts scroll components and requires visible to be true, and
     * parsed scroll components start invisible. -1 marks no match, and the canvasId != -1 check
     * keeps a panel stored under key -1 from being returned.
     */
    public JSONObject getStyleJson() {
        Iterator<CanvasComponent> iterator = this.components.iterator();
        int canvasId;
        while (true) {
            if (!iterator.hasNext()) {
                canvasId = -1;
                break;
            }
            CanvasComponent component = iterator.next();
            CanvasComponent.ComponentType componentType = component.type;
            if ((componentType == CanvasComponent.ComponentType.COMPONENT_TYPE_PROMOTION || componentType == CanvasComponent.ComponentType.COMPONENT_TYPE_TOOLTIP
                    || componentType == CanvasComponent.ComponentType.COMPONENT_TYPE_SCROLL) && component.visible) {
                canvasId = component.canvasId;
                break;
            }
        }
        StyledWidgets panel = this.canvasPanels.get(canvasId);
        if (canvasId != -1 && panel != null) {
            return panel.style;
        }
        return null;
    }

    /**
     * Parses a step from server JSON. version chooses between the component and canvas model and
     * the older style and widget model. A nonzero promotionId is stored before any panel or widget
     * is built with this.promotionId.
     */
    public TourStep(JSONObject jsonObject, int version, long promotionId) {
        super(jsonObject);
        this.elements = new HashMap<>();
        JSONObject elementsJson = jsonObject.optJSONObject("elements");
        // An element whose value is not a JSON object is logged and skipped, and the rest are
        // still read.
        if (elementsJson != null && elementsJson.length() != 0) {
            Iterator<String> keys = elementsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    Long id = Long.valueOf(key);
                    this.elements.put(id, new StepElement(elementsJson.getJSONObject(key), key));
                }
                catch (JSONException jsonException) {
                    Logger.log(6, CommonHelpers.newBuilder("Can't add element object from JSON - ").append(jsonException.getMessage()).toString());
                }
            }
        }
        // optLong gives 0 when "elementid" is missing, which matches the key a copied step uses.
        this.elementId = jsonObject.optLong("elementid");
        this.filterView = jsonObject.optString("filter_view");
        this.viewId = jsonObject.optString("view_id");
        this.groupId = jsonObject.optString("group_id");
        this.validation = jsonObject.optString("validation");
        this.isHighlight = jsonObject.optBoolean("is_highlight", false);
        this.filterId = jsonObject.optString("filter_id", null);
        this.stepType = jsonObject.optInt("stepType", -1);
        this.stepActions = jsonObject.optJSONArray("step_actions");
        this.connectedCampaign = jsonObject.optString("connected_campaign", null);
        this.stepDisplayText = jsonObject.optString("stepDisplayText", null);
        this.connectedCls = jsonObject.optString("connectedCls", null);
        this.startPointSegmentId = jsonObject.optInt("startPointSegmentId", -1);
        this.startPointRepresentativeString = jsonObject.optString("startPointRepresentativeString", null);
        // Reads "text" when it is non-empty, else "segmentDisplayName". optString returns "" when
        // the chosen key is missing, so this is never null.
        this.segmentDisplayName = jsonObject.optString(TextUtils.isEmpty(jsonObject.optString("text")) ? "segmentDisplayName" : "text");
        JSONObject automationJson = jsonObject.optJSONObject("automation");
        this.automation = automationJson != null ? new ElementHighlightConfig(automationJson) : null;
        // Stays 0 unless the older-format path finds a mask as the first widget, in which case it
        // takes elementId.
        long maskElementId = 0L;
        if (promotionId != 0L) {
            this.promotionId = promotionId;
        }
        // Canvas id of the promotion panel in the older-format path: 1 when a bordered style puts
        // a panel at 0 first, else 0.
        int promotionCanvasId = 1;
        if (version >= 1) {
            this.components = new ArrayList<>();
            JSONObject componentsJson = jsonObject.optJSONObject("components");
            if (componentsJson != null && componentsJson.length() != 0) {
                Iterator<String> keys = componentsJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        CanvasComponent component = new CanvasComponent(componentsJson.getJSONObject(key));
                        CanvasComponent.ComponentType componentType = component.type;
                        // Only this branch sets hasTooltip, so older-format steps never infer
                        // stepType 1 below.
                        if (componentType == CanvasComponent.ComponentType.COMPONENT_TYPE_TOOLTIP) {
                            this.hasTooltip = true;
                        } else if (componentType == CanvasComponent.ComponentType.COMPONENT_TYPE_SCROLL) {
                            this.hasScroll = true;
                            component.visible = false;
                        }
                        this.components.add(component);
                    }
                    catch (JSONException jsonException) {
                        Logger.log(6, CommonHelpers.newBuilder("Can't add component object from JSON - ").append(jsonException.getMessage()).toString());
                    }
                }
            }
            this.canvasPanels = new HashMap<>();
            JSONObject canvasJson = jsonObject.optJSONObject("canvas");
            if (canvasJson != null && canvasJson.length() != 0) {
                // Null keys are dropped and the rest are sorted with NumericStringComparator
                // before the panels are built in that order.
                ArrayList<String> canvasKeys = new ArrayList<>();
                Iterator<String> keys = canvasJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (key != null) {
                        canvasKeys.add(key);
                    }
                }
                Collections.sort(canvasKeys, new NumericStringComparator());
                for (String key : canvasKeys) {
                    try {
                        StyledWidgets styledWidgets = new StyledWidgets(canvasJson.getJSONObject(key), this.promotionId, Integer.parseInt(key));
                        this.canvasPanels.put(Integer.valueOf(key), styledWidgets);
                    }
                    catch (JSONException jsonException) {
                        Logger.log(6, CommonHelpers.newBuilder("Can't add canvas object from JSON - ").append(jsonException.getMessage()).toString());
                    }
                }
            }
        } else {
            // older format: style and widgets are converted into components and canvas panels
            try {
                this.components = new ArrayList<>();
                this.canvasPanels = new HashMap<>();
                JSONObject styleJson = jsonObject.optJSONObject("style");
                ArrayList<PromoData> widgetList = new ArrayList<>();
                JSONObject widgetsJson = jsonObject.optJSONObject("widgets");
                if (widgetsJson != null && widgetsJson.length() != 0) {
                    ArrayList<String> widgetKeys = new ArrayList<>();
                    Iterator<String> keys = widgetsJson.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (key != null) {
                            widgetKeys.add(key);
                        }
                    }
                    Collections.sort(widgetKeys, new NumericStringComparator());
                    for (String key : widgetKeys) {
                        try {
                            // A widget that fails to parse is logged and left out, so the widgets
                            // after it move up one position, including into firstWidget.
                            widgetList.add(PromotionUtils.parseStep(widgetsJson.getJSONObject(key), this.promotionId));
                        }
                        catch (Exception exception) {
                            Logger.log(6, "Can't add widget object from JSON - " + exception.getMessage());
                        }
                    }
                }
                PromoData firstWidget;
                if (widgetList.isEmpty()) {
                    firstWidget = null;
                } else {
                    firstWidget = widgetList.get(0);
                }
                StyledWidgets backcoverPanel;
                // A bordered style adds a canvas-0 component before the promotion. If the first
                // widget is a "mask", it becomes a mask component that uses that widget's style
                // and elementId. Otherwise it becomes a backcover with an empty style and element
                // id 0. Example: with a border the promotion goes on canvas 1, without one on
                // canvas 0.
                if (PromotionUtils.parseViewStyle(styleJson).hasBorder) {
                    CanvasComponent.ComponentType componentType;
                    JSONObject panelStyle;
                    if (firstWidget != null && firstWidget.type.equals("mask")) {
                        maskElementId = this.elementId;
                        componentType = CanvasComponent.ComponentType.COMPONENT_TYPE_MASK;
                        panelStyle = firstWidget.style;
                    } else {
                        componentType = CanvasComponent.ComponentType.COMPONENT_TYPE_BACKCOVER;
                        panelStyle = new JSONObject();
                    }
                    backcoverPanel = new StyledWidgets(panelStyle, null, 0);
                    CanvasComponent backcoverComponent = new CanvasComponent(maskElementId, componentType, 0, false);
                    this.components.add(backcoverComponent);
                    this.canvasPanels.put(0, backcoverPanel);
                } else {
                    backcoverPanel = null;
                }
                long currentElementId = this.elementId;
                if (backcoverPanel == null) {
                    promotionCanvasId = 0;
                }
                CanvasComponent promotionComponent = new CanvasComponent(currentElementId, CanvasComponent.ComponentType.COMPONENT_TYPE_PROMOTION, promotionCanvasId, false);
                StyledWidgets promotionPanel = new StyledWidgets(styleJson, widgetList, promotionCanvasId);
                this.components.add(promotionComponent);
                this.canvasPanels.put(promotionCanvasId, promotionPanel);
                this.backcoverCta = jsonObject.optString("backcover_cta");
            }
            catch (Exception exception) {
                Logger.log(6, CommonHelpers.appendExceptionMessage(exception, CommonHelpers.newBuilder("Parse to new model failed with exception: ")));
            }
        }
        // When the JSON had no stepType but elements exist, 1 is inferred for a step with a
        // tooltip component and 0 otherwise. A step with no elements keeps -1.
        if (this.stepType == -1 && this.elements.size() > 0) {
            this.stepType = this.hasTooltip ? 1 : 0;
        }
        this.stepUuid = jsonObject.optInt("step_uuid");
        // Type 5 reads next_step_map instead of next_step_id. Each value becomes an Integer, or
        // null when it is missing, not numeric or -1, and nextStepId stays null.
        if (this.stepType == 5) {
            this.nextStepMap = new HashMap<>();
            try {
                JSONObject nextStepJson = jsonObject.optJSONObject("next_step_map");
                if (nextStepJson != null) {
                    if (this.nextStepMap == null) {
                        this.nextStepMap = new HashMap<>();
                    }
                    Iterator<String> keys = nextStepJson.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        int nextId = nextStepJson.optInt(key, -1);
                        this.nextStepMap.put(key, nextId != -1 ? Integer.valueOf(nextId) : null);
                    }
                }
            }
            catch (Exception exception) {
                Logger.log(6, CommonHelpers.appendExceptionMessage(exception, CommonHelpers.newBuilder("failed tp parse Next Step Map ")));
            }
        } else {
            // -1 from a missing or non-numeric value is stored as null, which lets toJson fall
            // back to nextStepMap.
            this.nextStepId = Integer.valueOf(jsonObject.optInt("next_step_id", -1));
            if (this.nextStepId.intValue() == -1) {
                this.nextStepId = null;
            }
        }
        try {
            // An animation block that fails to parse is logged, and animation stays null.
            JSONObject animationJson = jsonObject.optJSONObject("animation");
            this.animation = animationJson != null ? new AnimationConfig(animationJson) : null;
        }
        catch (Exception exception) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(exception, CommonHelpers.newBuilder("")));
        }
    }

    /**
     * Matches the two values that the JSON constructor infers for a step that has elements but no
     * stepType.
     */
    public boolean isTooltipOrPromotion() {
        int type = this.stepType;
        return type == 0 || type == 1;
    }

    public boolean isVisible() {
        return this.displayMode != 0;
    }

    /**
     * Returns null when there are no elements or when none is stored under elementId.
     */
    public StepElement getCurrentElement() {
        if (!this.elements.isEmpty()) {
            return this.elements.get(this.elementId);
        }
        return null;
    }

    public boolean isModalStep() {
        return this.stepType == 3;
    }

    public boolean isSpotlight() {
        return this.stepType == 2;
    }

    public boolean isFullScreen() {
        return this.stepType == 4;
    }
}
