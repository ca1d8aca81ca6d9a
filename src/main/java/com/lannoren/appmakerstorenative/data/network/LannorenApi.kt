/*
 * Declares the app's server API as a Retrofit 1 interface. Each annotated method describes one
 * HTTP request, and a Retrofit RestAdapter generates the implementation. That implementation
 * builds the URL from the path template and the @Path, @Query and @Field arguments, sends the
 * request, and decodes the JSON reply with Gson into the declared return type. Every method is
 * synchronous: it blocks the calling thread, and HTTP or network failures come back as a thrown
 * RetrofitError rather than a return value. Most paths share one app-scoped v19 prefix, and gadget
 * endpoints add the numeric added-widget id; a few reach app-independent routes. The companion
 * object holds the version, the app id and the base URL values.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.Captcha
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse
import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse
import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse
import com.lannoren.appmakerstorenative.data.entity.PromoCarts
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.SearchItem
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.program.FormResult
import com.lannoren.appmakerstorenative.data.entity.program.Participation
import com.lannoren.appmakerstorenative.data.entity.program.Program
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcResponse
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.request.CreateEmailListItemRequest
import com.lannoren.appmakerstorenative.data.realm.AppPublishData
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.InfoRating
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.gadgets.booking.BookingDayJson
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedComment
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedFollowing
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedItem
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedMember
import com.lannoren.appmakerstorenative.gadgets.forecast.model.ForecastItem
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorLog
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse
import com.lannoren.appmakerstorenative.gadgets.status.model.CurrentStatus
import com.lannoren.appmakerstorenative.gadgets.status.model.StatusListResponse
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayGadgetItemWrapper
import com.lannoren.appmakerstorenative.gadgets.take_away.payment.TakeAwayPaymentFragment
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse
import com.google.gson.JsonObject
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.Field
import retrofit.http.FieldMap
import retrofit.http.FormUrlEncoded
import retrofit.http.GET
import retrofit.http.Headers
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query
import retrofit.http.QueryMap
import retrofit.mime.MultipartTypedOutput

/**
 * Methods are grouped by feature, not by HTTP verb. Several pairs share one URL and differ only in
 * body encoding or in the type the reply is decoded into, so a path change must be made to both
 * members of a pair.
 */
interface LannorenApi {



	/**
	 * Paths are absolute from the server root and are resolved against the endpoint the adapter
	 * was built with. The app segment is written out literally in each path and is the same text
	 * as APP_UID, so the two must be kept equal.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/credentials.json")
	fun getAppCredentials(): AppCredentials

	/**
	 * The platform is fixed in the path, not passed as a parameter, so this always fetches the
	 * Android publish record.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/publish_datas/android.json")
	fun getAppPublishData(): AppPublishData

	/**
	 * Takes no arguments, so the status it returns depends only on the app id in the path.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/status.json")
	fun getAppStatusRequest(): RealmAppStatus

	/**
	 * options may be null or empty, and a null map adds no query parameters. Example:
	 * getGadget(42, mapOf("k" to "v")) requests gadgets/42.json?k=v under the app prefix.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{gadget-id}.json")
	fun getGadget(
		@Path("gadget-id") gadgetId: Long,
		@QueryMap options: Map<String, String>?
	): RealmGadget

	/**
	 * Promo content is addressed by the added-widget path segment; adControlId is simply the name
	 * this method gives that segment.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/promo/datas.json")
	fun getPromoContent (
		@Path("added-widget-id") adControlId : Long
	): RealmPromoContent

	/**
	 * Requests the whole app document. Both arguments are non-null and always sent, and
	 * addedWidgetIds travels as one string, so a list of ids must be joined by the caller before
	 * the call.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID.json")
	fun getAppContent(
		@Query("session_id") sessionToken: String,
		@Query("added_widget_ids") addedWidgetIds: String
	): RealmAppContent

	/**
	 * Shares its exact URL with getTakeAwayGadgetItem. Only the Gson target type differs, so the
	 * caller picks whichever method matches the gadget kind.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
	fun getInformationGadgetItem(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("item-id") itemId: Long
	): RealmInformationItem

	/**
	 * Same request as getInformationGadgetItem, decoded as a RealmTakeAwayItem.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
	fun getTakeAwayGadgetItem(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("item-id") itemId: Long
	): RealmTakeAwayItem

	/**
	 * A category is decoded into RealmTakeAwayItem, the same type that single items use.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}.json")
	fun getTakeAwaCategoryById(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("category-id") categoryId: Long
	): RealmTakeAwayItem

	/**
	 * sequence fills the last path segment as given, after Retrofit's path encoding; the template
	 * names that segment next-or-prev.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/datas/{item-id}/{next-or-prev}.json")
	fun getTakeAwayNextItem(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("item-id") itemId: Long,
		@Path("next-or-prev") sequence: String
	): RealmTakeAwayItem

	/**
	 * Steps through a category's neighbours. A null itemsPerPage omits per_page from the query
	 * entirely, leaving the page size to the server.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}/{next-or-prev}.json")
	fun getTakeAwayNextCategoryItems(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("category-id") categoryId: Long,
		@Path("next-or-prev") sequence: String,
		@Query("per_page") itemsPerPage: Int?
	): RealmTakeAwayItem

	/**
	 * Gadget-scoped listing with optional filters. categoryId, page and itemsPerPage are dropped
	 * from the query when null, while searchQuery, scope and loadElementType are always sent.
	 * Example: (7, null, 2, 20, "soup", s, l) yields gadgets/7/take_away/datas.json with page=2,
	 * per_page=20, search[text]=soup, scope and load, and no category_id.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/datas.json")
	fun getTakeAwayGadgetItems(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("category_id") categoryId: Long?,
		@Query("page") page: Int?,
		@Query("per_page") itemsPerPage: Int?,
		@Query("search[text]") searchQuery: String,
		@Query("scope") scope: String,
		@Query("load") loadElementType: String
	): TakeAwayGadgetItemWrapper

	/**
	 * A Kotlin overload of the method above, chosen at compile time by its parameter list. It
	 * searches across the whole app rather than one widget and takes no category, scope or load
	 * filter.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/ta_datas_search.json")
	fun getTakeAwayGadgetItems(
		@Query("page") page: Int?,
		@Query("per_page") itemsPerPage: Int?,
		@Query("search[text]") searchQuery: String
		): TakeAwayGadgetItemWrapper

	/**
	 * Returns the tab layout of one take-away widget as a single object.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/tabs.json")
	fun getTakeAwayTabsItems(
		@Path("added-widget-id") addedWidgetId: Long
	) : TakeAwayTabsGadgetItems

	/**
	 * Reads the current end user's profile. The method takes no token, so nothing in this
	 * interface identifies the user for this request.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/end_users/me.json")
	fun getLoginUserItem(): RealmUser


	/**
	 * Returns the full RealmUser on success. A rejected sign-in that comes back with a non-2xx
	 * status is thrown as a RetrofitError, not returned.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/end_users/signin.json")
	fun endUserLogin(
		@Body login: LoginModel
	): RealmUser

	@POST("/native/api/v19/apps/YOUR_APP_UID/end_users/signup.json")
	fun endUserSignUp(
		@Body user: SignUpModel
	): RealmUser

	/**
	 * Sends the same SignUpModel shape as sign-up, but with PUT to the me/update path, and decodes
	 * the updated RealmUser.
	 */
	@PUT("/native/api/v19/apps/YOUR_APP_UID/end_users/me/update.json")
	fun endUserUpdate(
		@Body user: SignUpModel
	): RealmUser

	/**
	 * The path has no .json suffix, so both headers are set explicitly. The reply is decoded into
	 * Any, so the caller can rely only on success versus a thrown error, not on any field.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/end_users/register_device")
	fun saveFIRToken(@Body body: JsonObject): Any

	/**
	 * Posts a rating for one information item. The JsonObject body is built by the caller, and its
	 * keys are not checked here.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/information/{item-id}/ratings/create.json")
	fun createRating(@Path("added-widget-id") addedWidgetId: Long, @Path("item-id") itemId: Long, @Body body: JsonObject): InfoRating

	/**
	 * year, month and day are each optional and omitted from the query when null, so a call with
	 * all three null sends no date at all; the result type is nullable. The following
	 * createBooking posts a caller-built JSON object and declares Void, so it yields no data and
	 * only success or a thrown error matters.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/booking/day.json")
	fun getBooking(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("year") year: Int?,
		@Query("month") month: Int?,
		@Query("day") day: Int?
	): BookingDayJson?

	@Headers("Accept: application/json", "Content-type: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/booking/create.json")
	fun createBooking(
		@Path("added-widget-id") addedWidgetId: Long,
		@Body bookingJson: JsonObject
	): Void

	/**
	 * Delivery locations form a create/list/update/delete set under end_users/locations. Create
	 * and list use the collection path, while update and delete add the numeric id.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/end_users/locations.json")
	fun createDeliveryLocation(
		@Body deliveryLocation: JsonObject
	): DeliveryLocation

	/**
	 * Decoded into the nested DeliveryLocationList type rather than a plain Kotlin list.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/end_users/locations.json")
	fun getDeliveryLocations(): DeliveryLocation.DeliveryLocationList

	/**
	 * locationId selects the record in the path; the JsonObject carries the new values.
	 */
	@PUT("/native/api/v19/apps/YOUR_APP_UID/end_users/locations/{id}.json")
	fun updateDeliveryLocation(
		@Path("id") locationId: Long,
		@Body deliveryLocation: JsonObject
	): DeliveryLocation

	/**
	 * Deletes by id and still decodes the reply as a DeliveryLocation.
	 */
	@DELETE("/native/api/v19/apps/YOUR_APP_UID/end_users/locations/{id}.json")
	fun removeDeliveryLocation(
		@Path("id") locationId: Long
	): DeliveryLocation

	/**
	 * period is inserted as a path segment, not a query value, so it becomes the file name before
	 * .json.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/end_users/orders/period/{period}.json")
	fun getOrderHistory(
		@Path("period") period: String
	) : TakeAwayOrdersResponse

	/**
	 * provider is a path segment naming which sign-in link to add. unlinkEndUserAuthentication
	 * removes it, and both reply with a SocialModel.
	 */
	@PUT("/native/api/v19/apps/YOUR_APP_UID/end_users/authentications/link/{provider}.json")
	fun linkEndUserAuthentication(
		@Path("provider") provider: String,
		@Body socialModel: SocialModel
	): SocialModel

	/**
	 * Unlinking takes only the provider and sends no body.
	 */
	@DELETE("/native/api/v19/apps/YOUR_APP_UID/end_users/authentications/unlink/{provider}.json")
	fun unlinkEndUserAuthentication(
		@Path("provider") provider: String
	): SocialModel

	/**
	 * The reply is decoded into ErrorResponse, the same type the take-away checkout calls use.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/end_users/request_access.json")
	fun requestAccess(@Body requestAccessModel: RequestAccessModel): ErrorResponse

	/**
	 * Mixes three parameter kinds: the widget id in the path, stamp_data_id and session_id in the
	 * query, and a JSON body. Example: createStamp(5, 9, t, body) sends POST
	 * gadgets/5/stamp/create.json?stamp_data_id=9&session_id=t.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/stamp/create.json")
	fun createStamp(@Path("added-widget-id") addedWidgetId: Long, @Query("stamp_data_id") stampId: Long, @Query("session_id") sessionToken: String, @Body body: JsonObject): StampResponse.StampCreate

	/**
	 * Unlike createStamp, stampId is nullable here; when it is null, stamp_data_id is left out of
	 * the query.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/stamp/clear.json")
	fun clearStamp(@Path("added-widget-id") addedWidgetId: Long, @Query("stamp_data_id") stampId: Long?, @Query("session_id") sessionToken: String, @Body body: JsonObject): StampResponse.StampCreate

	/**
	 * Lists stamps for a session, with the token passed as a query value like the other stamp
	 * calls.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/stamp/items.json")
	fun getStampItems(@Path("added-widget-id") addedWidgetId: Long, @Query("session_id") sessionToken: String): StampResponse

	/**
	 * Notificator calls use paths without .json and set explicit JSON headers. Logs and templates
	 * are paged by page and per_page, both required Ints, and the returned list type is nullable.
	 * The next two methods list templates the same way and delete one template by id, replying
	 * with Any.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/notificator/message_logs")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun getAllNotificatorLogs(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("page") page: Int,
		@Query("per_page") perPage: Int
	): List<NotificatorLog>?

	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/notificator/message_templates")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun getAllNotificatorTemplates(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("page") page: Int,
		@Query("per_page") perPage: Int
	): List<NotificatorTemplate>?

	@DELETE("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/notificator/message_templates/{id}")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun removeNotificatorTemplate(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("id") tempalteId: Long
	): Any

	/**
	 * Creates a log entry but decodes the reply as a NotificatorTemplate, so the caller reads the
	 * template's fields from it.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/notificator/message_logs")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun createNotificatorLog(
		@Path("added-widget-id") addedWidgetId: Long, @Body body: JsonObject
	): NotificatorTemplate

	/**
	 * Same body style as createNotificatorLog, posted to the templates collection instead.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/notificator/message_templates")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun createNotificatorTemplate(
		@Path("added-widget-id") addedWidgetId: Long, @Body body: JsonObject
	): NotificatorTemplate

	/**
	 * The three newsfeed reads (all posts, the current user's posts, followers' posts) take the
	 * same page and per_page pair and return a nullable list. Only the followers' path ends in
	 * .json. The getAllStatuses call after them returns the widget's whole status list in one
	 * object.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/all_posts")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun getNewsfeedItems(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("page") page: Int,
		@Query("per_page") perPage: Int
	): List<NewsfeedItem>?

	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/current_user_posts")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun getMyNewsfeedItems(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("page") page: Int,
		@Query("per_page") perPage: Int
	): List<NewsfeedItem>?

	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/followers_posts.json")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun getNewsfeedFollowerItems(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("page") page: Int,
		@Query("per_page") perPage: Int
	): List<NewsfeedItem>?

	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/status/all_statuses")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun getAllStatuses(
		@Path("added-widget-id") addedWidgetId: Long
	): StatusListResponse

	/**
	 * Reads the widget's current status; setSelectedStatus further down changes it.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/status/current_status")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun getCurrentStatus(
		@Path("added-widget-id") addedWidgetId: Long
	): CurrentStatus

	/**
	 * Expects a bare JSON boolean as the reply. Both ids are required query values and name the
	 * two sides of the relation, so swapping them asks the reverse question.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/is_following")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun isFollowing(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("followed_by_id") followedById: Long,
		@Query("follower_id") followerId: Long
	): Boolean

	/**
	 * Pages through all members of the widget. The member lists are declared with a non-nullable
	 * list type, unlike the post lists.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/all_members")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun getAllMembers(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("page") page: Int,
		@Query("per_page") perPage: Int
	): List<NewsfeedMember>

	/**
	 * Adds a required name filter to the usual paging pair; searchFollowings does the same over
	 * the followers path.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/search_users")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun searchMembers(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("name") name: String,
		@Query("page") page: Int,
		@Query("per_page") perPage: Int
	): List<NewsfeedMember>

	/**
	 * Pages through the current_user_followers path with the same page and per_page pair as the
	 * other lists.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/current_user_followers")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun getAllFollowings(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("page") page: Int,
		@Query("per_page") perPage: Int
	): List<NewsfeedMember>

	/**
	 * Filters the followers path by name and pages like getAllFollowings.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/search_followers")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun searchFollowings(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("name") name: String,
		@Query("page") page: Int,
		@Query("per_page") perPage: Int
	): List<NewsfeedMember>

	/**
	 * Post creation sends a caller-built JSON object and declares Void. updateNewsfeedPost and
	 * removeNewsfeedPost reply with Any, so none of the three returns the resulting post as a
	 * typed object.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/create_post")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun createNewsfeedPost(
		@Path("added-widget-id") addedWidgetId: Long,
		@Body body: JsonObject
	): Void

	/**
	 * Uses PUT on a fixed path, so the post to change can only be identified inside the body, not
	 * in the URL.
	 */
	@PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/update_post")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun updateNewsfeedPost(
		@Path("added-widget-id") addedWidgetId: Long,
		@Body body: JsonObject
	): Any

	/**
	 * The post id travels as a query value, since this DELETE sends no body.
	 */
	@DELETE("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/remove_post")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun removeNewsfeedPost(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("post_id") postId: Long
	): Any

	/**
	 * Unlike post creation, adding a comment returns the decoded NewsfeedComment.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/create_comment")
	fun createNewsfeedPostComment(
		@Path("added-widget-id") addedWidgetId: Long,
		@Body body: JsonObject
	): NewsfeedComment

	/**
	 * Returns the affected post inside RealmNewsfeedItemWrapper, so the caller can refresh the
	 * post from the reply.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/toggle_like")
	fun toggleNewsfeedPostLike(
		@Path("added-widget-id") addedWidgetId: Long,
		@Body body: JsonObject
	): NewsfeedItem.RealmNewsfeedItemWrapper

	/**
	 * Same URL and paging as getNewsfeedFollowerItems, but decoded into Any, so Gson yields
	 * untyped maps and lists instead of NewsfeedItem objects.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/followers_posts.json")
	fun getNewsfeedFollowerPosts(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("page") page: Int,
		@Query("per_page") perPage: Int
	): Any

	/**
	 * The body is a typed NewsfeedFollowing rather than a raw JsonObject, and Gson serialises it
	 * into the request.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/dog_pal/toggle_follow")
	fun toggleFollow(
		@Path("added-widget-id") addedWidgetId: Long, @Body body: NewsfeedFollowing
	): Any

	/**
	 * Leaves the app-scoped prefix and goes through the server's twitter proxy route. path and
	 * userName become the nested twitter_api query keys.
	 */
	@GET("/proxy/twitter")
	fun getTwitterItemResponseList(
		@Query("twitter_api[path]") path: String,
		@Query("twitter_api[params][screen_name]") userName: String
	): TwitterResponse.TwitterResponseList

	/**
	 * Both the widget id and the channel id are path segments, and the reply is decoded into a
	 * wrapper type.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/aparat/channel/{id}.json")
	fun getAparatVideos(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("id") id: Long
	): RealmAparatItem.RealmAparatItemsWrapper

	/**
	 * Same PUT target as updateEventsItemImage. This one sends JSON and the other a multipart
	 * body; Retrofit takes the content type from the body object.
	 */
	@PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
	fun updateEventsItem(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("item-id") itemId: Long,
		@Body body: JsonObject
	): RealmEventsItem

	/**
	 * MultipartTypedOutput lets the caller combine file and text parts, and its own content type
	 * carries the multipart boundary.
	 */
	@PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
	fun updateEventsItemImage(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("item-id") itemId: Long,
		@Body body: MultipartTypedOutput
	): RealmEventsItem

	/**
	 * Creates a guest-list entry and returns the server's RealmEventsItem for it.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/guestlist.json")
	fun createEventsItem(
		@Path("added-widget-id") addedWidgetId: Long,
		@Body body: JsonObject
	): RealmEventsItem

	/**
	 * Form-encoded, so the email is sent in the request body as the form pair email_data[email],
	 * not as JSON.
	 */
	@FormUrlEncoded
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/email/datas.json")
	fun createEmailListItem(
		@Path("added-widget-id") addedWidgetId: Long,
		@Field("email_data[email]") email: String
	): CreateEmailListItemRequest

	/**
	 * Information items are created by POST to the collection and updated by POST to
	 * item-id/update.json.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/information.json")
	fun createInformationItem(
		@Path("added-widget-id") addedWidgetId: Long,
		@Body body: JsonObject
	): RealmInformationItem

	/**
	 * The JSON update and the multipart updateInformationItemImage share this exact path and
	 * differ only in body encoding.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
	fun updateInformationItem(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("item-id") itemId: Long,
		@Body body: JsonObject
	): RealmInformationItem

	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
	fun updateInformationItemImage(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("item-id") itemId: Long,
		@Body body: MultipartTypedOutput
	): RealmInformationItem

	/**
	 * Each entry of fields is sent as one form pair. The method declares Void, so it yields no
	 * data.
	 */
	@FormUrlEncoded
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/events/create")
	fun eventsCreateAttendee(
		@Path("added-widget-id") addedWidgetId: Long,
		@FieldMap fields: Map<String, String>
	): Void

	/**
	 * eventId selects the event in the path, and uuid identifies the guest in the query.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/events/{eventId}/attends.json")
	fun eventsAllAttends(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("eventId") eventId: Long,
		@Query("uuid") uuid: String
	): EventsAllAttendsResponse

	/**
	 * Here the event id is a query value rather than a path segment, and the reply decodes into a
	 * list wrapper.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/events/check_status.json")
	fun eventsCheckGuestStatus(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("id") id: Long,
		@Query("uuid") uuid: String
	): EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList

	/**
	 * id is nullable; a null id drops that form field, so only uuid is sent.
	 */
	@FormUrlEncoded
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/events/refuse.json")
	fun eventsRefusedAttend(
		@Path("added-widget-id") addedWidgetId: Long,
		@Field("id") id: Long?,
		@Field("uuid") uuid: String
	): EventsRefuseAttendResponse

	/**
	 * Each map entry becomes one form pair, so the caller's map fully defines the submitted form;
	 * Void means no reply data.
	 */
	@FormUrlEncoded
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/form_editor/create_result.json")
	fun formEditorSendRequest(
		@Path("added-widget-id") addedWidgetId: Long,
		@FieldMap requestForm: Map<String, String>
	): Void

	/**
	 * Goes outside the app prefix and wraps its payload in a JSON-RPC request object, replying
	 * with a JSON-RPC response rather than a plain entity.
	 */
	@POST("/pm_api/gcm_registration")
	fun registerForPushes(@Body body: JsonRpcRequest): JsonRpcResponse

	/**
	 * Take-away checkout calls are form-encoded POSTs that pass the session as the
	 * api_session_token field and decode into ErrorResponse. This one confirms an order by
	 * identifier.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/confirm.json")
	fun takeAwayConfirmPaypalOrder(
		@Path("added-widget-id") addedWidgetId: Long,
		@Field("identifier") identifier: String,
		@Field("api_session_token") token: String
	): ErrorResponse

	/**
	 * The stripe_token form field is filled from the parameter named identifier.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/stripe.json")
	fun takeAwayStripePurchase(
		@Path("added-widget-id") addedWidgetId: Long,
		@Field("stripe_token") identifier: String,
		@Field("api_session_token") token: String
	): ErrorResponse

	/**
	 * Sends only the session token, so the widget id and that token alone select what is invoiced.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/request_invoice.json")
	fun takeAwayRequestInvoice(
		@Path("added-widget-id") addedWidgetId: Long,
		@Field("api_session_token") token: String
	): ErrorResponse

	/**
	 * A GET, so the session token goes in the query instead of a form field; the reply decodes
	 * into a type nested in the payment fragment.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/midtrans/token.json")
	fun takeAwayGetMidtransToken(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("api_session_token") token: String
	): TakeAwayPaymentFragment.MidtransResponse

	/**
	 * Reads promo carts for the session token within the given widget.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/promo/carts.json")
	fun promoShowCartItems(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("api_session_token") token: String
	) : PromoCarts

	/**
	 * Unlike the other purchase calls, this sets no Accept header. The value named scope is sent
	 * under the field name [vipps]fallback, with phone alongside it.
	 */
	@FormUrlEncoded
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/vipps.json")
	fun takeAwayVippsPurchase(
		@Path("added-widget-id") addedWidgetId: Long,
		@Field("api_session_token") token: String,
		@Field("[vipps]fallback") scope: String,
		@Field("phone") phone: String
	): TakeAwayPaymentFragment.VippsResponse

	/**
	 * Carries only the session token, like takeAwayRequestInvoice, but posts to the points
	 * purchase path.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/points.json")
	fun takeAwayPointsPurchase(
		@Path("added-widget-id") addedWidgetId: Long,
		@Field("api_session_token") token: String
	):  ErrorResponse


	/**
	 * All order details come from the caller's map, one form pair per entry, and the reply type
	 * matches the other checkout steps.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/process.json")
	fun takeAwayProcessOrder(
		@Path("added-widget-id") addedWidgetId: Long,
		@FieldMap requestForm: Map<String, String>
	):  ErrorResponse

	/**
	 * Sends a typed cart entity with PUT and declares Void. The updated cart has to be read back
	 * with takeAwayShowCartItems.
	 */
	@PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
	fun takeAwayUpdateCartItems(
		@Path("added-widget-id") addedWidgetId: Long,
		@Body entity: TakeAwayUpdateCartEntity
	): Void

	/**
	 * Returns the current cart for the session token as a TakeAwayOrder.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
	fun takeAwayShowCartItems(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("api_session_token") token: String
	): TakeAwayOrder

	/**
	 * The full add sends a typed entity to cart/items.json with explicit JSON headers; the fast
	 * variant below puts the product id in the path.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/items.json")
	fun takeAwayAddToCart(
		@Path("added-widget-id") addedWidgetId: Long,
		@Body addToCartEntity: TakeAwayAddToCartEntity
	): TakeAwayAddToCartResponse

	/**
	 * Uses the same entity and response types as takeAwayAddToCart, but sets no explicit headers.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/add.json")
	fun takeAwayAddToCartFast(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("product-id") id: Long,
		@Body addToCartEntity: TakeAwayAddToCartEntity
	): TakeAwayAddToCartResponse


	/**
	 * item-type and item-id together pick the cart entry, so one call can remove entries of
	 * different kinds. The session token is a query value because this DELETE sends no body.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@DELETE("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/{item-type}/{item-id}.json")
	fun takeAwayRemoveItemFromCart(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("item-type") itemType: String,
		@Path("item-id") itemId: Long,
		@Query("api_session_token") apiSessionToken: String
	): ErrorResponse

	/**
	 * Fast removal by product id returns TakeAwayAddToCartResponse, matching takeAwayAddToCartFast
	 * rather than takeAwayRemoveItemFromCart.
	 */
	@DELETE("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/remove.json")
	fun takeAwayRemoveFromCartFast(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("product-id") id: Long,
		@Query("api_session_token") token: String
	): TakeAwayAddToCartResponse

	/**
	 * orderId goes in the path, the caller-built JSON body goes along with it, and the reply is
	 * decoded as a TakeAwayOrder.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/orders/{order-id}/reorder.json")
	fun takeAwayReorder(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("order-id") orderId: Long,
		@Body jsonObject: JsonObject
	): TakeAwayOrder

	/**
	 * Lives outside the app prefix; a captcha is requested for the given session token.
	 */
	@GET("/api_captcha/new.json")
	@Headers("Accept: application/json", "Content-type: application/json")
	fun getCaptcha(@Query("api_session_token") apiSessionToken: String
	): Captcha


	/**
	 * Not app-scoped. Latitude and longitude are passed as strings, so the caller controls their
	 * formatting and precision.
	 */
	@GET("/native/api/v19/forecast/ten_days.json")
	fun getForecastItem(
		@Query("latitude") latitude: String,
		@Query("longitude") longitude: String,
		@Query("locale") locale: String
	): ForecastItem

	/**
	 * Lists all programs of the widget in a ProgramsList; getUserPrograms returns the same wrapper
	 * from the my_list path.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas.json")
	fun getPrograms(@Path("added-widget-id") addedWidgetId: Long): Program.ProgramsList

	/**
	 * Looks up a single program by the code query value.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas/by_code.json")
	fun getProgramByCode(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("code") code: String
	): Program


	@Headers("Accept: application/json", "Content-type: application/json")
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas/my_list.json")
	fun getUserPrograms(@Path("added-widget-id") addedWidgetId: Long): Program.ProgramsList

	/**
	 * Lists the widget's participations in a ParticipationsList wrapper.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/participations.json")
	fun getProgramParticipations(
		@Path("added-widget-id") addedWidgetId: Long
	): Participation.ParticipationsList

	/**
	 * Needs both the numeric program id in the path and a code in the query.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}.json")
	fun getProgramDetails(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("program_data_id") programId: Long,
		@Query("code") code: String
	): Program

	/**
	 * participationId is typed nullable but fills a path segment, and Retrofit 1 rejects a null
	 * path value, so callers must pass a real id.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}.json")
	fun getProgramParticipation(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("participation_id") participationId: Long?
	): Participation

	/**
	 * PUTs a caller-built body to the program's next_step path and returns the resulting
	 * Participation.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}/next_step.json")
	fun moveProgramToNextStep(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("program_data_id") programId: Long,
		@Body body: JsonObject
	): Participation

	/**
	 * send_form and save_form share the participation and step path. Sending uses POST and returns
	 * nothing, while saving uses PUT and returns the stored FormResult.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/send_form.json")
	fun sendProgramFormResultsToUser(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("participation_id") participationId: Long,
		@Path("step_id") stepId: Long,
		@Body body: JsonObject
	): Void

	@Headers("Accept: application/json", "Content-type: application/json")
	@PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/save_form.json")
	fun saveProgramStep(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("participation_id") participationId: Long,
		@Path("step_id") stepId: Long,
		@Body body: JsonObject
	): FormResult

	/**
	 * App-wide search with the text under the q[text] query key, decoded into a list wrapper.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@GET("/native/api/v19/apps/YOUR_APP_UID/datas_search.json")
	fun getSearchItems(@Query("q[text]") query: String): SearchItem.SearchItemsList

	/**
	 * The password and confirmation calls below take caller-built JSON bodies and mostly declare
	 * Void, so only success or a thrown error is observable.
	 */
	@PUT("/native/api/v19/apps/YOUR_APP_UID/end_users/me/change_password.json")
	fun changePassword(
		@Body body : JsonObject
	): Void

	/**
	 * Returns a raw JsonObject, so the caller reads its fields by name.
	 */
	@GET("/native/api/v19/apps/YOUR_APP_UID/end_users/me/check.json")
	fun isUserExists(
	): JsonObject

	/**
	 * Posts to forgot_password; resetPassword below posts to reset_password with the same body and
	 * return style.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/end_users/forgot_password.json")
	fun restorePassword(
		@Body body : JsonObject
	): Void

	@POST("/native/api/v19/apps/YOUR_APP_UID/end_users/reset_password.json")
	fun resetPassword(
		@Body body : JsonObject
	): Void

	/**
	 * Posts to me/confirm, while confirmUserSms posts to the deeper me/confirm/sms path.
	 */
	@POST("/native/api/v19/apps/YOUR_APP_UID/end_users/me/confirm.json")
	fun requestNewSmsCode(
		@Body body: JsonObject
	): Void

	@POST("/native/api/v19/apps/YOUR_APP_UID/end_users/me/confirm/sms.json")
	fun confirmUserSms(
		@Body body: JsonObject
	): Void

	/**
	 * Sets the widget's status from the body and replies with Any; getCurrentStatus reads it back.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/status/set_status")
	fun setSelectedStatus(
		@Path("added-widget-id") addedWidgetId: Long,
		@Body body: JsonObject
	): Any


	/**
	 * Filters by a date range in the query keys search[start_at] and search[end_at], both required
	 * strings.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
	fun calendarListData(
		@Path("added-widget-id") addedWidgetId: Long,
		@Query("search[start_at]") startAt: String,
		@Query("search[end_at]") endAt: String
	): CalendarDataModel.CalendarDataList

	/**
	 * Create and edit take the typed CalendarDataModel and return one CalendarData. Edit and
	 * remove take the entry id as a String, while calendarGetData takes it as a Long for the same
	 * path segment.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@POST("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
	fun calendarCreateData(
		@Path("added-widget-id") addedWidgetId: Long,
		@Body calendarDataObject: CalendarDataModel
	): CalendarDataModel.CalendarData

	/**
	 * The body parameter comes before the path id here; Retrofit matches parameters by annotation,
	 * not by position.
	 */
	@Headers("Accept: application/json", "Content-type: application/json")
	@PUT("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
	fun calendarEditData(
		@Path("added-widget-id") addedWidgetId: Long,
		@Body calendarDataObject: CalendarDataModel,
		@Path("calendar-data-id") calendarDataId: String
	): CalendarDataModel.CalendarData

	@Headers("Accept: application/json", "Content-type: application/json")
	@DELETE("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
	fun calendarRemoveData(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("calendar-data-id") calendarDataId: String
	): Void

	@Headers("Accept: application/json", "Content-type: application/json")
	@GET("/native/api/v19/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
	fun calendarGetData(
		@Path("added-widget-id") addedWidgetId: Long,
		@Path("calendar-data-id") calendarDataId: Long
	): CalendarDataModel.CalendarData

	/**
	 * Not tied to any app; returns the country list in one wrapper.
	 */
	@GET("/native/api/v19/countries.json")
	fun getCountryItems(): Country.CountryList


	/**
	 * Values marked const are fixed at compile time. The two base URL properties go through
	 * getters that are evaluated on every read.
	 */
	companion object {

		/**
		 * Matches the v19 segment written into every path above; the paths do not read this
		 * constant.
		 */
		const val API_VERSION = 19


		/**
		 * The getter returns the ams.base.url system property when it is set, otherwise the stored
		 * field. Example: with the property unset it returns the initial value; after
		 * System.setProperty("ams.base.url", x), the next read returns x with no assignment.
		 */
		var BASE_HTTPS_URL = "https://apps.appbuilder.example"
			get() = System.getProperty("ams.base.url", field)
			/**
			 * The setter is private to the companion, so outside code can change the result only
			 * through the system property.
			 */
			private set

		/**
		 * Same lookup as BASE_HTTPS_URL, but with a fixed fallback instead of a backing field, so
		 * the two agree as long as the field keeps its initializer.
		 */
		val BASE_URL: String
			get() = System.getProperty("ams.base.url", "https://apps.appbuilder.example")

		/**
		 * The same text as the app segment written literally in all paths above.
		 */
		const val APP_UID = "YOUR_APP_UID"

		/**
		 * A const computed at compile time, so it does not follow the ams.base.url property the
		 * way BASE_URL does.
		 */
		const val BASE_APPM_DOMAIN = "https://apps.appbuilder.example/appm/" + APP_UID
	}
}
