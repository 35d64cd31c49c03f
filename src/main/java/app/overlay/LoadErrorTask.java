/*
 * Shows a failure dialog on the main thread after a campaign request fails, with the title chosen
 * by the listener's state: state 2 also mentions goals.
 */
package app.overlay;

class LoadErrorTask implements Runnable {
    private final CampaignLoadListener loadListener;

    public LoadErrorTask(CampaignLoadListener l) {
        loadListener = l;
    }

    @Override
    public void run() {
        CampaignLoadListener l = loadListener;
        String code = (l.state == 2) ? "Failed to get campaigns and goals list" : "Failed to get campaigns";
        PowerModeMenuController.showMessageDialog(l.menu, code);
    }
}
