// Stand-in for the in-app guidance SDK's campaign configuration (guide.sdk.core.CampaignConfig,
// a proprietary guidance SDK; not served by any registry): the element attributes that the web
// bridge hands to a campaign.
package guide.sdk.core;

import java.util.ArrayList;

import app.overlay.ElementDescriptor;

public class CampaignConfig {

    public ArrayList<ElementDescriptor> attributes = new ArrayList<>();
}
