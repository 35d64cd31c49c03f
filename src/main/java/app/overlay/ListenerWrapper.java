package app.overlay;

import org.json.JSONObject;

/**
 * Result handler holding the filter it was created with.
 */
public class ListenerWrapper implements FetchResultHandler {
	/**
	 * Held from construction and never reassigned; this class only carries it.
	 */
	public final ElementListFilter delegate;

	public ListenerWrapper(ElementListFilter delegate) {
		this.delegate = delegate;
	}

	/**
	 * Each fetched field that an element reads through the app API becomes that element's
	 * attribute.
	 */
	@Override
	public void onData(JSONObject data) {
		if (delegate.elements == null) return;
		for (ElementDescriptor element : delegate.elements) {
			String name = element.extractGetterArg();
			if (name != null && data.has(name)) {
				ExecutorHelper.executeSerial(new SetAttributeTask(element.id, data.opt(name)));
			}
		}
	}

	@Override
	public void onFailure() {
		Logger.log(5, "failed to fetch the app API fields");
	}
}
