/*
 * Builds an in-memory catalog of in-app campaigns from a server response whose "__ctx__" object
 * becomes the shared ConfigData and whose "*" array lists the campaigns. The constructor filters
 * the list by impression caps and frequency, then loads each campaign's content either from the
 * secure "PROMOTION_CONTENT" cache or by fetching it. Each piece of content goes through
 * onPromotionContentReceived, which sorts it into trigger lists, priority and id indexes, and
 * follows the links it contains so that referenced promotions are fetched too. Once every listed
 * campaign has been counted, the lists are sorted, the content is saved back to the cache, and
 * PromotionManager is initialised with the context.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import app.core.promotion.WMPromotionObject;
import app.helpers.CommonHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionCatalog {

	/**
	 * Keyed by each promotion's stepInfo.campaignId; one key can hold several promotions, in
	 * arrival order.
	 */
	public Map<String, List<WMPromotionObject>> keyedPromotions = new HashMap<>();

	/**
	 * Holds both listed campaigns and linked promotions, so it can hold ids that none of the
	 * trigger lists contain.
	 */
	public androidx.collection.LongSparseArray<WMPromotionObject> promotionsById = new androidx.collection.LongSparseArray<>();

	/**
	 * Filled only through addByPriority, which adds each promotion at most once per priority.
	 */
	public androidx.collection.LongSparseArray<List<WMPromotionObject>> promotionsByPriority = new androidx.collection.LongSparseArray<>();

	/**
	 * Filled in the constructor from buildStatisticsList, with one list of per-URI stats for each
	 * campaign id.
	 */
	public androidx.collection.LongSparseArray<List<UriStat>> statsByCampaignId = new androidx.collection.LongSparseArray<>();

	/**
	 * These three lists are wrapped with synchronizedList, so each single call locks, but
	 * iteration and multi-step edits elsewhere in this class take no lock.
	 */
	public List<WMPromotionObject> happyMomentPromotions = Collections.synchronizedList(new ArrayList<WMPromotionObject>());
	public List<WMPromotionObject> staticPromotions      = Collections.synchronizedList(new ArrayList<WMPromotionObject>());
	public List<WMPromotionObject> launcherPromotions    = Collections.synchronizedList(new ArrayList<WMPromotionObject>());

	/**
	 * Counts the listed campaigns whose content has been handled, whether it parsed or not, and it
	 * is compared with campaigns.size() to decide when loading is complete.
	 */
	public AtomicInteger processedCount = new AtomicInteger();

	/**
	 * Raw JSON of every handled promotion; savePromotionData writes it out keyed by
	 * "promotion_id".
	 */
	public List<JSONObject> savedContent = new ArrayList<>();
	
	/**
	 * The key is the whole map of widget uuid to completion goal for one onboarding list, and the
	 * value is the owning promotion id.
	 */
	public final Map<Map<String, String>, Long> onboardingGoals = new HashMap<>();
	/**
	 * Campaigns kept after filtering; its size is the target that processedCount must reach.
	 */
	public List<JSONObject> campaigns = new ArrayList<>();
	public ConfigData context;


	/**
	 * Copies campaign-level settings onto the content object so that WMPromotionObject.fromJson
	 * sees them together. The scalar fields are always overwritten, and missing values become 0,
	 * "" or false. "actions" is copied only when the content has none, while "steps_filter",
	 * "start_point" and "elements" are copied only when the campaign has them. The promotion
	 * object is changed in place and returned, or null is returned if a put throws.
	 */
	public static JSONObject mergeCampaignMeta(JSONObject campaign, JSONObject promotion) {
		try {
			/* moving meta data from campaign to promotion object */
			promotion.put("cap",      campaign.optInt("cap"));
			promotion.put("priority", campaign.optInt("priority"));
			promotion.put("trigger",  campaign.optInt("trigger"));
			promotion.put("type",     campaign.optInt("type"));
			promotion.put("_id",      campaign.optLong("_id"));
			promotion.put("name",     campaign.optString("name"));
			promotion.put("enabled",  campaign.optBoolean("enabled"));

			if (promotion.optJSONArray("actions") == null) {
				promotion.put("actions", campaign.optJSONArray("actions"));
			}

			if (campaign.optJSONObject("steps_filter") != null) {
				promotion.put("steps_filter", campaign.optJSONObject("steps_filter"));
			}

			if (campaign.optJSONObject("start_point") != null) {
				promotion.put("start_point", campaign.optJSONObject("start_point"));
			}

			if (campaign.optJSONObject("elements") != null) {
				promotion.put("elements", campaign.optJSONObject("elements"));
			}
			return promotion;

		} catch (JSONException e) {
			Logger.log(Log.ERROR, "Problem inserting promotion meta data to promotion object: " + e.getMessage());
		}

		return null;
	}

	/**
	 * Handles content fetched for a promotion reached through a link. Both "_id" and
	 * "promotion_id" are forced to the requested id, and no campaign meta is merged. The promotion
	 * goes into promotionsById only, not into the trigger lists, so it is never shown through
	 * them. Its own links are followed with the same tracker, which stops a chain such as A→B→A
	 * from looping. When the content is fresh it saves the cache at once, because processedCount
	 * does not count linked promotions.
	 */
	public static void onLinkedPromotionReceived(PromotionCatalog manager, JSONObject jsonPromotion, Set<Long> promotionTracker, long promotionId, StepInfo.TriggerType source, boolean isCached, JSONObject cached) {
		try {
			if (jsonPromotion != null) {
				jsonPromotion.put("_id", promotionId);
				jsonPromotion.put("promotion_id", promotionId);
				WMPromotionObject promotion = WMPromotionObject.fromJson(jsonPromotion);
				if (promotion != null) {
					promotion.promotionId = promotionId;
					promotion.stepInfo.trigger = source;
					manager.promotionsById.put(promotionId, promotion);
					manager.processPromotionLinks(promotion, promotionTracker, cached);
					manager.processCampaignLinks(promotion, promotionTracker, cached);
					manager.savedContent.add(jsonPromotion);
					if (!isCached) {
						manager.savePromotionData();
					}
				}
			} else {
				Logger.log(Log.ERROR, "content promotion of id %s returned empty.", promotionId);
			}
		} catch (Exception e) {
			Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithString("Get promotion data by ID error: ")));
		}
	}

	/**
	 * The cache is read before any work, so one snapshot serves every cached lookup made below.
	 */
	public PromotionCatalog(JSONObject data, boolean isOfflineCache) {
		try {
			SecureStorage sp = SecureStorage.getInstance();
			JSONObject cached = sp.readJson("PROMOTION_CONTENT");

			// getJSONObject throws when "__ctx__" is absent, and the outer catch then skips all
			// campaign handling, including notifyDataFetched.
			JSONObject elements = data.getJSONObject("__ctx__");
			this.context = new ConfigData(elements);

			try {
				if (context.getElements2() != null) {
					ElementStateManager.getInstance().updateElementStates(context.getPromotions(), context.getElements2(), 0);
				}
			} catch (Exception e) {
				Logger.log(Log.ERROR, e.toString());
			}

			if (this.context != null && this.context.getMedianTime2() != null) {
				UserData.getInstance().elapsedSeconds = this.context.getMedianTime2();
			}

			// When the "*" array is absent, the else branch at the end only broadcasts the fetch
			// event.
			JSONArray unfilteredCampaigns = data.optJSONArray("*");
			if (unfilteredCampaigns != null) {
				List<JSONObject> notFilteredCampaigns = new ArrayList<>();
				StringBuilder logMessage = new StringBuilder("List of campaigns received:\n");

				for(int index = 0; index < unfilteredCampaigns.length(); index++) {
					JSONObject campaign = unfilteredCampaigns.getJSONObject(index);
					logMessage.append(describeCampaign(index, campaign));
					notFilteredCampaigns.add(campaign);
				}

				// An empty list gives no summary log line.
				if(!notFilteredCampaigns.isEmpty()) {
					Logger.log(Log.INFO, logMessage.toString());
				}

				// A campaign with a non-empty API "key" is kept even when filterByFrequency drops
				// it, so the two lists are merged below.
				List<JSONObject> filteredCampaigns = filterByFrequency(notFilteredCampaigns);
				ArrayList<JSONObject> apiCampaigns = new ArrayList<>();

				for (JSONObject notFilteredCampaign: notFilteredCampaigns) {
					String apiKey = notFilteredCampaign.optString("key");

					if (!TextUtils.isEmpty(apiKey)) {
						apiCampaigns.add(notFilteredCampaign);
					}
				}

				// JSONObject does not override equals, so this set drops duplicates by identity.
				// That works because both lists hold the same objects, but the order of the
				// campaigns is lost.
				Set<JSONObject> set = new HashSet<>();
				set.addAll(filteredCampaigns);
				set.addAll(apiCampaigns);

				this.campaigns = new ArrayList<>(set);

				// With no campaigns, processedCount can never be compared to a positive size, so
				// the fetch event is sent here directly.
				if(campaigns.isEmpty()) {
					this.notifyDataFetched();
				}
				else if(isOfflineCache && !StateManager.getInstance().isOfflineAdapter()) {
					List<JSONObject> finalCampaigns = this.campaigns;
					if (cached != null) {
						try {
							for (JSONObject campaign : finalCampaigns) {
								this.onPromotionContentReceived(
									cached.optJSONObject(String.valueOf(campaign.optLong("_id"))),
									campaign,
									true,
									cached
								);
							}
						}
						catch (Exception e) {
							Logger.log(Log.ERROR, e.getLocalizedMessage());
						}
					}
				}
				else {
					this.refreshCampaigns(campaigns, data, cached);
				}

				// This only sees happy-moment promotions added by now, which means those handled
				// synchronously in one of the branches above.
				List<UriStat> urlStatList = this.buildStatisticsList(data);

				for (UriStat stat : urlStatList) {
					long id = stat.campaignId;
					// The lock guards the get-then-put on the sparse array, and a stat is added
					// only if the list does not already contain one equal to it.
					synchronized (this) {
						List<UriStat> byId = this.statsByCampaignId.get(id, null);
						if(byId == null) {
							List<UriStat> list = new ArrayList<>();
							list.add(stat);

							this.statsByCampaignId.put(id, list);
						} else {
							if(!byId.contains(stat)) {
								byId.add(stat);
							}
						}
					}
				}

				// The cleanup gets the unfiltered list, so campaigns dropped by filtering are
				// included, and it runs on its own thread without waiting for content loading.
				if (!notFilteredCampaigns.isEmpty()) {
					new Thread(new OnboardingCleaner(this, notFilteredCampaigns)).start();
				}
			} else {
				this.notifyDataFetched();
			}
		}
		catch (Exception e) {
			Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to get data ")));
		}
	}

	/**
	 * Builds one log entry for a campaign. For example, index 0, _id 42 and cap -1 with no
	 * priority give "1. \tCampaign 42 with unlimited impressions with priority 1 was seen N
	 * times". A missing cap defaults to 1, which gives "impression limit 1".
	 */
	public final String describeCampaign(int index, JSONObject campaign) {
		StringBuilder logMessage = new StringBuilder();

		Long campaignId = campaign.optLong("_id");
		int campaignCap = campaign.optInt("cap", 1);
		String capString = campaignCap == -1 ?
			"unlimited impressions" :
			CommonHelpers.concatStringInt("impression limit ", campaignCap);

		logMessage.append(index + 1)
			.append(". \tCampaign ").append(campaignId)
			.append(" with ").append(capString);

		String campaignApiKey = campaign.optString("key");
		String campaignApiKeyString = TextUtils.isEmpty(campaignApiKey) ?
				"" : CommonHelpers.concatTwoStrings(" with API trigger key ", campaignApiKey);

		logMessage.append(campaignApiKeyString);

		int campaignPriority = campaign.optInt("priority", 1);
		logMessage.append(" with priority " + campaignPriority);

		int promoImpressionCount = PromotionStorage.getInstance().getImpressionCount(campaignId);
		logMessage.append(" was seen ").append(promoImpressionCount).append(" times\n");

		if(AppContext.getInstance().isPromoSeenBefore(campaignId)) {
			logMessage.append("\tCampaign ")
				.append(campaignId)
				.append(" was seen in a previous session\n");
		}

		CtaTriggerTracker tracker = CtaTriggerTracker.getInstance();
		long promotionId = campaignId;
		List<String> triggeredByList = new ArrayList<>();
		// entries are stored as "<campaignId>,<cta>"
		for (String triggeredCta : tracker.currentSessionTriggers) {
			// Matching on the id followed by a comma keeps "42," from matching an entry for
			// campaign 420. An entry "42,OK" adds "OK", while "42,ANY" is skipped.
			if (triggeredCta.startsWith(promotionId + ",")) {
				String[] parts = triggeredCta.split(",");
				if (parts.length > 1 && !parts[1].equals("ANY")) {
					triggeredByList.add(parts[1]);
				}
			}
		}

		if(!triggeredByList.isEmpty()) {
			logMessage.append("\tCampaign ")
				.append(campaignId)
				.append(" was interacted by these CTAs: ")
				.append(triggeredByList).append("\n");
		}

		return logMessage.toString();
	}

	/**
	 * The data is expected to map a promotion id string to an object keyed by URI, each holding
	 * "ctr" and "median". Missing numbers become NaN through optDouble. An error in one promotion
	 * is logged and the loop moves on to the next.
	 */
	public final List<UriStat> buildStatisticsList(JSONObject data) {
		LinkedList<UriStat> statList = new LinkedList<UriStat>();
		UriStat uriStat;
		WMPromotionObject promotion;

		for (WMPromotionObject happyMomentPromotion : happyMomentPromotions) {

			try {
				promotion = happyMomentPromotion;
				JSONObject promotionData = data.optJSONObject("" + promotion.promotionId);
				if (promotionData != null) {
					Iterator<String> promoIterator = promotionData.keys();
					while (promoIterator.hasNext()) {
						String uri = promoIterator.next();
						JSONObject promoDataArr = promotionData.getJSONObject(uri);
						if (promoDataArr != null) {
							double ctr = promoDataArr.optDouble("ctr");
							double median = promoDataArr.optDouble("median");
							uriStat = new UriStat(uri, ctr, median, promotion.priority, promotion.promotionId);
							statList.add(uriStat);
						}
					}
					continue;
				}
			} catch (Exception e) {
				Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithString("===ERR generateURIStaticalList : ")));
				continue;
			}
			continue;
		}
		return statList;
	}

	/**
	 * DefaultLocale is suppressed because the %d used below formats with the device locale.
	 */
	@SuppressLint("DefaultLocale")
	public final void parseOnboardingGoals(long promotionId, PromoData promoData) {
		try {
			if(promoData instanceof WidgetGroup) {
				String type = ((WidgetGroup)promoData).groupType;
				if(type != null && type.equals("onboarding-list")) {
					List<PromoData> list = ((WidgetGroup)promoData).widgets;
					HashMap<String, String> goals = new HashMap<>();
					if(list != null) {
						for (PromoData promo: list) {
							String groupType = ((WidgetGroup)promo).groupType;
							if(groupType != null && groupType.equals("onboarding-list-item")) {
								String completionGoal = promo.style.optString("completionGoal", "");
								goals.put(promo.uuid, completionGoal);
							}
						}
					}
					onboardingGoals.put(goals, promotionId);
					// The attribute "oblist_<id>", for example "oblist_42", is sent only when the
					// user cache has no value for it yet, so the starting percentage is reported
					// once.
					if(UserData.getInstance().cache.getAttribute(String.format("oblist_%d", promotionId)) == null) {
						UserAttributeEvents.sendUserAttribute(
							String.format("oblist_%d", promotionId),
							GoalsManager.getInstance().countPercentage(promotionId)
						);
					}
				}
			}
		} catch (Exception e) {
			Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("Failed to parse goals ")));
		}
	}

	/**
	 * Follows every link found in a step's widgets, including nested ones, and warms the image
	 * cache for image widgets and button icons. Each widget's type must be non-null, because a
	 * null type ends the loop through the outer catch.
	 */
	public final void prefetchContentLinks(TourStep step, Set<Long> promotionTracker, JSONObject cached) {
		try {
			List<PromoData> step_widgets = step.getWidgets();
			// Copying keeps flattenContent and the loop from working on the step's own list.
			List<PromoData> widgets = step_widgets != null ? new ArrayList<>(step_widgets) : new ArrayList<>();

			if (widgets.isEmpty()) {
				return;
			}

			widgets = this.flattenContent(widgets);

			for (PromoData promo : widgets) {
				String cta = promo.cta;
				JSONObject richText = promo.richText;


				// extract link from rich text
				if(richText != null) {
					try {
						// Rich text holds a list of "ops", and any op whose attributes carry a
						// non-empty "link" is treated like a CTA.
						JSONArray ops = richText.optJSONArray("ops");
						if (ops != null) {
							for (int i_op = 0; i_op < ops.length(); i_op++) {
								JSONObject op = ops.getJSONObject(i_op);
								JSONObject attributes  = op.optJSONObject("attributes");
								if(attributes != null && !attributes.optString("link").isEmpty()) {
									this.handleLinkedPromotion(attributes.optString("link"), promotionTracker, cached);
								}
							}
						}
					} catch (Exception e) {
						Logger.log(Log.ERROR,"failed to get link from rich text " + e.getMessage());
					}
				}

				this.handleLinkedPromotion(cta, promotionTracker, cached);

				if (promo.type.equals("img")) {

					String image = promo.url;
					if (!TextUtils.isEmpty(image)) {
						// A null target asks the cache only to load the image, not to show it.
						ImageCache.getInstance().displayImage(image, null);
					}

				} else if (promo.type.equals("btn")) {

					try {
						// When there is no "icon", optJSONObject returns null and the call throws,
						// and the empty catch below treats that as no icon.
						String image = promo.style.optJSONObject("icon").optString("url");
						if (!TextUtils.isEmpty(image)) {
							ImageCache.getInstance().displayImage(image, null);
						}
					}
					catch(Exception e) {
						// icon isn't set
					}

				}
			}
		} catch (Exception e) {
			Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("Error: %s")));
		}
	}

	/**
	 * A walkthrough is handled step by step. Any other promotion is cast to TourStep and treated
	 * as a single step.
	 */
	public void processPromotionLinks(WMPromotionObject promotion, Set<Long> promotionTracker, JSONObject cached) {
		if (promotion.isSwtOrWalkthrough()) {
			Walkthrough walkthrough = (Walkthrough)promotion;
			if(walkthrough.steps != null) {
				for (TourStep step : walkthrough.steps) {
					this.prefetchContentLinks(step, promotionTracker, cached);
				}
			}
		} else {
			TourStep tip = (TourStep) promotion;
			this.prefetchContentLinks(tip, promotionTracker, cached);
		}
	}

	public final void handleLinkedPromotion(String cta, Set<Long> promotionTracker, JSONObject cached) {
		if (cta != null && (cta.startsWith("abbi://promotion") || cta.startsWith("abbi://safestart"))) {
			boolean isPromotionLink = cta.startsWith("abbi://promotion");
			String referencedId = "";
			StepInfo.TriggerType source;

			if (isPromotionLink) {
				source = StepInfo.TriggerType.LINKED_PROMOTION;
				String size[] = cta.split("promotion/");
				if (size.length > 1) {
					referencedId = size[1];
				}
			} else {
				source = StepInfo.TriggerType.SAFE_START;
				String parsedId = new CtaUrlParser(cta).promotionId;
				if(parsedId != null) {
					referencedId = parsedId;
				}
			}

			// An empty or non-numeric id is logged and the link is skipped.
			long referencedPromotionId;
			try {
				referencedPromotionId = Long.parseLong(referencedId);
			} catch (NumberFormatException e) {
				Logger.log(Log.ERROR, "linked promotion id is not numeric: " + cta);
				return;
			}

			// Ids of 0 or below and ids already in the tracker are skipped. The id is added before
			// the campaign check, so a linked campaign from the list is also marked as seen for
			// the rest of this walk.
			if (referencedPromotionId > 0 && !promotionTracker.contains(referencedPromotionId)) {
				promotionTracker.add(referencedPromotionId);
				try {
					// campaigns of the current list are fetched on their own
					for (JSONObject promo : campaigns) {
						if (promo.optLong("_id") == referencedPromotionId) {
							return;
						}
					}

					// "-1" is sent unless the cache holds this promotion, in which case its cached
					// "revision_id" is sent.
					String revisionID = "-1";
					if(cached != null) {
						JSONObject cachedPromotion = cached.optJSONObject(String.valueOf(referencedPromotionId));
						if(cachedPromotion != null) {
							revisionID = cachedPromotion.optString("revision_id");
						}
					}

					AppContext.getInstance().fetchPromotion(referencedPromotionId, revisionID, new PromotionResponseHandler(this, promotionTracker, referencedPromotionId, source, cached));
				} catch (Exception e) {
					Logger.logException(e);
					Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e, new StringBuilder("==ERR Failed to parse linked promotion")));
				}
			}
		}
	}

	/**
	 * For each campaign, the cached content is used when tryUseCachedPromotion accepts it.
	 * Otherwise the content is fetched with revision "-1" and the callback is given the campaign
	 * meta. An error on one campaign is logged without stopping the others.
	 */
	public final void refreshCampaigns(List<JSONObject> campaigns, JSONObject campaignsResponse, JSONObject cachedCampaigns) {
		for (JSONObject promo : campaigns) {
			try {
				long promotionId = promo.optLong("_id");

				if(tryUseCachedPromotion(promotionId, promo, campaignsResponse, cachedCampaigns)) {
					Logger.log(Log.DEBUG, "got the campaign from the cache: " + promotionId);
				}
				else {
					Logger.log(Log.DEBUG, "promotion : " + promotionId + " has new revisionId, taking promotion from the server");
					AppContext.getInstance().fetchPromotion(promotionId, "-1", new PromotionContentCallback(this, promo, cachedCampaigns));
				}
			} catch (Exception e) {
				Logger.logException(e);
				Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e, new StringBuilder("==ERR Failed to parse promotion")));
			}
		}
	}

	/**
	 * Merges the campaign meta into the fetched or cached content, builds the promotion and
	 * registers it. The order of checks matters: LAUNCHER class wins over any trigger, and
	 * happy-moment and static promotions are listed only while their cap is not reached. Only the
	 * launcher list is checked for duplicates. A promotion with any other trigger is still indexed
	 * by id, priority and key.
	 */
	public final void onPromotionContentReceived(JSONObject jsonPromotion, JSONObject promotionMeta, boolean isCached, JSONObject cached) {
		try {
			if (jsonPromotion != null) {
				jsonPromotion.put("promotion_id", promotionMeta.optString("_id"));
				jsonPromotion = PromotionCatalog.mergeCampaignMeta(promotionMeta, jsonPromotion);
			}
			WMPromotionObject promotion = jsonPromotion != null ? WMPromotionObject.fromJson(jsonPromotion) : null;

			if (promotion != null) {
				if (promotion.promotionClass == CampaignType.LAUNCHER) {
					if(!this.launcherPromotions.contains(promotion)) {
						this.launcherPromotions.add(promotion);
					}
				} else if (promotion.trigger == TriggerType.HAPPY_MOMENT) {
					if(!promotion.isCapReached()) {
						this.happyMomentPromotions.add(promotion);
					}
				} else if(promotion.trigger == TriggerType.STATIC) {
					if(!promotion.isCapReached()) {
						this.staticPromotions.add(promotion);
					}
				}

				// The tracker is new for each campaign and starts with the campaign's own id, so a
				// self-link is never fetched.
				Set<Long> promotionTracker = new HashSet<>();
				promotionTracker.add(promotion.promotionId);

				this.addByPriority(promotion.priority, promotion);
				this.promotionsById.put(promotion.promotionId, promotion);

				String promotionKey = promotion.stepInfo.campaignId;
				if(this.keyedPromotions.containsKey(promotionKey)) {
					this.keyedPromotions.get(promotionKey).add(promotion);
				} else {
					List<WMPromotionObject> keyed = new LinkedList<>();
					keyed.add(promotion);

					this.keyedPromotions.put(promotionKey, keyed);
				}

				// Links in the content are handled before the onboarding goals are registered, and
				// campaign-level links come after the goals.
				this.processPromotionLinks(promotion, promotionTracker, cached);
				this.registerOnboardingGoals(promotion);
				this.processCampaignLinks(promotion, promotionTracker, cached);
				this.savedContent.add(jsonPromotion);

				Logger.log(Log.INFO, "Campaign " + promotion.promotionId + " was fetched from server:\n" +
						"Campaign type - " + (promotion.promotionClass != null ? promotion.promotionClass.getDisplayName() : "") + " ; " +
						"Campaign trigger - " + (promotion.trigger != null ? promotion.trigger.getLabel() : "") + "\n");
			}

			this.processedCount.incrementAndGet();

		} catch (Exception e) {
			Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithString("===ERR getPromotionContent ")));
		}

		// Finalisation runs only once processedCount reaches campaigns.size(). Linked promotions
		// arrive through onLinkedPromotionReceived and are never counted, so only campaigns of the
		// list move it. A null jsonPromotion still counts, as does a promotion that fails
		// to parse.
		if (this.processedCount.get() == this.campaigns.size()) {
			// Each list is sorted with the highest priority first.
			this.sortByPriority(this.staticPromotions);
			this.sortByPriority(this.happyMomentPromotions);
			this.sortByPriority(this.launcherPromotions);

			try {

				// LAUNCHER-class entries are moved from the static list to the end of the launcher
				// list after it has been sorted, so they follow the sorted entries.
				Iterator<WMPromotionObject> iterator = this.staticPromotions.iterator();
				while(iterator.hasNext()) {
					WMPromotionObject staticLuncher = iterator.next();
					if (staticLuncher != null && staticLuncher.promotionClass == CampaignType.LAUNCHER) {
						this.launcherPromotions.add(staticLuncher);
						iterator.remove();
					}
				}

			} catch (Exception e) {
				Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithString("===ERR set launcher promotions ")));
			}

			// Cached content is already on disk, so it is not written back.
			if (!isCached)
				this.savePromotionData();

			if(this.context != null) {
				PromotionManager.instance.init(context);
			}
		}
	}

	/**
	 * Returns true only when the response holds an entry with the same _id and an equal
	 * "revision_id" and the cache holds content for that id. In that case the content is handled
	 * at once as cached. It returns false on a null response or cache, when no entry matches, when
	 * the revisions differ or when the cache entry is missing. A missing "*" array throws inside
	 * the try and also gives false.
	 */
	public final boolean tryUseCachedPromotion(long promotionId, JSONObject promotionMeta, JSONObject campaignsResponse, JSONObject cachedCampaigns) {
		if(campaignsResponse != null) {
			try {
				JSONArray campaignsRegex = campaignsResponse.optJSONArray("*");
				if(cachedCampaigns != null) {
					for (int index = 0; index < campaignsRegex.length(); index++) {
						JSONObject campaignResponse = (JSONObject)campaignsRegex.get(index);
						if(promotionId == campaignResponse.optLong("_id")) {
							if (promotionMeta.optString("revision_id").equals(campaignResponse.optString("revision_id"))) {
								Logger.log(Log.DEBUG, "promotion : " + promotionId + " has the same revisionId, taking promotion from the cache");
								JSONObject jsonPromotion = cachedCampaigns.optJSONObject(String.valueOf(promotionId));
								if(jsonPromotion == null) {
									return false;
								}
								this.onPromotionContentReceived(jsonPromotion, promotionMeta, true, cachedCampaigns);
								return true;
							}
						}
					}
				}
			} catch (Exception e) {
				Logger.log(Log.ERROR, "Failed to handle with cached promotion");
			}
		}
		return false;
	}

	/**
	 * With the network adapter, every campaign passes. Otherwise, only enabled campaigns pass, or
	 * all of them with the offline adapter. Each must then pass the cap and period checks. For
	 * example, cap 3 with 3 recorded impressions drops the campaign.
	 */
	public final List<JSONObject> filterByFrequency(List<JSONObject> campaigns) {
		if(StateManager.getInstance().isNetworkAdapter()) {
			return campaigns;
		}

		List<JSONObject> filteredCampaigns = new ArrayList<JSONObject>();
		for (JSONObject campaign: campaigns) {
			if(StateManager.getInstance().isOfflineAdapter() || campaign.optBoolean("enabled", false)) {

				long promotionId = campaign.optLong("_id");
				int cap = campaign.optInt("cap", 1);
				// A cap of -1 means unlimited, so it becomes Integer.MAX_VALUE and the count check
				// can never fail.
				if (cap == -1) {
					cap = Integer.MAX_VALUE;
				}

				// Without "frequency.betweenSessions" the period stays 1 and the reach stays "".
				// When that object exists but has no "interval", the period becomes 0.
				int period = 1;
				String reach = "";

				try {
					JSONObject frequency = campaign.optJSONObject("frequency");
					JSONObject betweenSessions;
					if (frequency != null && (betweenSessions = frequency.optJSONObject("betweenSessions")) != null) {
						period = betweenSessions.optInt("interval");
						reach = betweenSessions.optString("type");
					}
				}
				catch (Exception e) {
					Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("")));
				}

				PromotionStorage promoStorage = PromotionStorage.getInstance();
				String lastCtaTap = promoStorage.promoStatuses.containsKey(Long.valueOf(promotionId)) ? promoStorage.promoStatuses.get(Long.valueOf(promotionId)).state : null;
				int impressionCount = promoStorage.getImpressionCount(promotionId);
				if(lastCtaTap != null) {
					switch (lastCtaTap) {
						// After "maybe", the campaign waits until the stored time has passed; for
						// example, until=1000 and now=999 drops it. After that time it faces the
						// same cap and period checks as any other campaign.
						case "abbi://maybe":
							SavedState promoStatus = PromotionStorage.getInstance().promoStatuses.get(promotionId);
							Long until = promoStatus != null ? promoStatus.time : null;
							String lastPromoCta = promoStatus != null ? promoStatus.state : null;
							Long currentTime =  new Date().getTime();

							boolean pastUntilAndCtaIsMaybe = until != null && lastPromoCta != null && lastPromoCta.equals("abbi://maybe") && currentTime >= until;

							if (!pastUntilAndCtaIsMaybe) {
								Logger.log(Log.INFO, String.format("Campaign %s will not be shown because it is waiting for maybe period to pass", promotionId));
								continue;
							}
							if (impressionCount >= cap || !PromotionUtils.isPeriodPassed(promotionId, period, reach)) {
								Logger.log(Log.INFO, String.format("Campaign %s will not be shown because it reached its impression limit", promotionId));
								continue;
							}
							break;
						// A "never" tap drops the campaign on every load, whatever its cap.
						case "abbi://never":
							Logger.log(Log.INFO, String.format("Campaign %s will not be shown because CTA never was tapped", promotionId));
							continue;
						case "abbi://close":
						case "abbi://ok":
						default:
							if (impressionCount >= cap || !PromotionUtils.isPeriodPassed(promotionId, period, reach)) {
								Logger.log(Log.INFO, String.format("Campaign %s will not be shown because it reached its impression limit", promotionId));
								continue;
							}
							break;
					}
				} else if (impressionCount >= cap || !PromotionUtils.isPeriodPassed(promotionId, period, reach)) {
					Logger.log(Log.INFO, String.format("Campaign %s will not be shown because it reached its impression limit", promotionId));
					continue;
				}
				filteredCampaigns.add(campaign);
			}
		}
		return filteredCampaigns;
	}

	/**
	 * Only top-level widgets are passed to parseOnboardingGoals, which looks one level down for
	 * list items. A walkthrough with null steps throws, and that is logged by the catch.
	 */
	public final void registerOnboardingGoals(WMPromotionObject promotion) {
		try {
			if(promotion.isSwtOrWalkthrough()) {
				for (TourStep step: ((Walkthrough)promotion).steps) {
					if(step.getWidgets() != null) {
						for (PromoData widget: step.getWidgets()) {
							this.parseOnboardingGoals(promotion.promotionId, widget);
						}
					}
				}
			} else {
				List<PromoData> widgets = ((TourStep)promotion).getWidgets();
				if(widgets != null) {
					for (PromoData widget: widgets) {
						this.parseOnboardingGoals(promotion.promotionId, widget);
					}
				}
			}
		} catch (Exception e) {
			Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("Failed to handle with OnBoarding Goals ")));
		}
	}

	/**
	 * Collects the further links held at campaign level: every action CTA, a tour step's backcover
	 * CTA and, in an SWT walkthrough, the connected campaign of each step whose stepType is 7.
	 * Each goes through handleLinkedPromotion with the shared tracker.
	 */
	public void processCampaignLinks(WMPromotionObject promotion, Set<Long> promotionTracker, JSONObject cached) {
		try {
			if(promotion.actions != null) {
				for (PromotionAction action : promotion.actions) {
					String cta = action.cta;
					if (cta != null) {
						this.handleLinkedPromotion(cta, promotionTracker, cached);
					}
				}
			}

			if(promotion instanceof TourStep && ((TourStep) promotion).backcoverCta != null) {
				this.handleLinkedPromotion(
					((TourStep) promotion).backcoverCta,
					promotionTracker,
					cached
				);
			}

			if (promotion.isSwt() && promotion instanceof Walkthrough) {
				for (TourStep step : ((Walkthrough) promotion).steps) {
					if (step.stepType == 7) {
						this.handleLinkedPromotion(step.connectedCampaign, promotionTracker, cached);
					}
				}
			}
		} catch (Exception e) {
			Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("Error: %s")));
		}
	}

	/**
	 * The list is scanned from the end and stops after the first hit, so only the last entry with
	 * this id is removed.
	 */
	public void removeLauncherPromotion(long campaignId) {
		try {
			for (int i = launcherPromotions.size() - 1; i >= 0; i--) {
				if (launcherPromotions.get(i).promotionId == campaignId) {
					launcherPromotions.remove(i);
					return;
				}
			}
		} catch (Exception e) {
			Logger.log(Log.ERROR, CommonHelpers.newBuilderWithString("Can't remove promotion from list: ").append(e.toString()).toString());
		}
	}

	/**
	 * A bubble sort into descending priority that swaps only when the next entry is strictly
	 * higher, so equal priorities keep their order. For example, priorities [1,3,2] become
	 * [3,2,1]. It takes O(n²) get and set calls on the list.
	 */
	public final void sortByPriority(List<WMPromotionObject> staticTips) {

		int size = staticTips.size();
		for (int i = 0; i < size; i++) {
			for (int indx = 0; indx < size - 1; indx++) {
				if (staticTips.get(indx + 1).priority > staticTips.get(indx).priority) {
					WMPromotionObject smallTmp = staticTips.get(indx + 1);
					staticTips.set(indx + 1, staticTips.get(indx));
					staticTips.set(indx, smallTmp);
				}
			}
		}
	}

	/**
	 * The result is the whole input list followed by each group's descendants, found recursively.
	 * For example, group G with children A and B gives [G, A, B], and G itself is kept.
	 */
	public final List<PromoData> flattenContent(List<PromoData> widgets) {
		List<PromoData> flattenList = new ArrayList<>(widgets);
		for (PromoData widget: widgets) {
			if(widget instanceof WidgetGroup && ((WidgetGroup)widget).widgets != null) {
				List<PromoData> children = ((WidgetGroup)widget).widgets;
				flattenList.addAll(flattenContent(children));
			}
		}
		return flattenList;
	}

	public void removePromotion(long promotionId) {
		try {
			for (int i = staticPromotions.size() - 1; i >= 0; i--) {
				String secondActionUrl = staticPromotions.get(i).title;
				if (staticPromotions.get(i).promotionId == promotionId) {
					WMPromotionObject orig = staticPromotions.get(i);
					boolean shouldKeep = (orig.displayOrder >= orig.impressionInterval -1);
					if (shouldKeep) {
						staticPromotions.remove(i);
						return;
					}
				}

				if (staticPromotions.get(i).promotionId == promotionId && secondActionUrl != null && (secondActionUrl.equals("abbi://never") || secondActionUrl.equals("abbi://maybe"))) {
					staticPromotions.remove(i);
					return;
				}
			}

			for (int indx = happyMomentPromotions.size() - 1; indx >= 0; indx--) {
				if (happyMomentPromotions.get(indx).promotionId == promotionId) {
					happyMomentPromotions.remove(indx);
					return;
				}
			}

		} catch (Exception e) {
			Logger.log(Log.ERROR, CommonHelpers.newBuilderWithString("Can't remove promotion from list: ").append(e.toString()).toString());
		}
	}

	/**
	 * Only the trigger lists and the manager's dynamic promotions are reset. The id, priority and
	 * key indexes and savedContent keep their entries.
	 */
	public void clearPromotions() {
		try {
			PromotionManager.instance.dynamicPromotions = null;
			this.happyMomentPromotions.clear();
			this.staticPromotions.clear();
			this.launcherPromotions.clear();
		} catch (Exception e) {
			Logger.log(Log.ERROR, "Couldn't clearAllPromotionArrays %s",  e.getMessage());
		}
	}

	public void notifyDataFetched() {
		BroadcastHub.instance.send("walkme.sdk.DATA_FETCHED", null);
	}

	/**
	 * Writes every saved promotion under its "promotion_id", replacing the whole
	 * "PROMOTION_CONTENT" entry that the constructor reads. A later entry with the same id
	 * overwrites an earlier one. Nothing is written when the offline adapter is active.
	 */
	public final void savePromotionData() {
		if (!StateManager.getInstance().isOfflineAdapter()) {
			JSONObject promotionContent = new JSONObject();
			try {
				for (int indx = 0; indx < savedContent.size(); indx++) {
					 promotionContent.put(savedContent.get(indx).optString("promotion_id"), savedContent.get(indx));
				}
				SecureStorage.getInstance().saveSecure("PROMOTION_CONTENT", promotionContent.toString());
				Logger.log(Log.DEBUG, "save Promotion Data When Loading Finished for offline");
			} catch (Exception x) {
				Logger.log(Log.ERROR, "savePromotionDataWhenLoadingFinished");
			}
		}
	}

	/**
	 * The method is synchronized because content can arrive from several fetch callbacks. Unboxing
	 * means a null priority throws here.
	 */
	public final synchronized void addByPriority(Integer priority, WMPromotionObject promotion) {
		List<WMPromotionObject> byPriority = this.promotionsByPriority.get(priority.intValue());
		if(byPriority == null) {
			byPriority = new ArrayList();
			byPriority.add(promotion);
			this.promotionsByPriority.put(priority.intValue(), byPriority);
		} else {
			if(!byPriority.contains(promotion)) {
				byPriority.add(promotion);
			}
		}
	}
}
