package app.overlay;

/**
 * Callback that copies a found element description into the state
 * of an element and marks that element as handled.
 */
public class GoalEventListener implements WebViewBridge.ElementCallback {

	/**
	 * Manager holding the element states to update
	 */
	public final ElementStateManager owner;
	/**
	 * Key of the element state to update
	 */
	public final String goalName;

	/**
	 * Stores the element description of the result in the state of the element
	 *
	 * @param promotions result holding the element description
	 */
	@Override
	public void onFound(PromotionData promotions) {

		// get goal state
		ProfileState state = owner.elementStates.get(goalName);
		// Any missing piece leaves the state unchanged and the goal absent from shownKeys.
		if (promotions == null || promotions.content == null || promotions.content.webElemDesc == null || state == null) {
			return;
		}

		// save parent element description into goal state
		if (state.profile.content != null) {
			// With no profile content the description is dropped, yet the goal is still marked
			// shown below.
			state.profile.content.webElemDesc = promotions.content.webElemDesc;
		}
		// register parent as job done
		owner.shownKeys.add(goalName);
	}

	/**
	 * Records nothing, so the goal stays out of shownKeys.
	 */
	@Override
	public void onNotFound() {
	}

	public GoalEventListener(ElementStateManager owner, String goalName) {
		this.owner = owner;
		this.goalName = goalName;
	}
}
