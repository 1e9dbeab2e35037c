/*
 * Turns a TrackPoint, the SDK's DefaultParameters and optional DeviceData into one tracking
 * payload. The payload comes out either as serialized protobuf bytes from buildAsProtoBuf or as a
 * hand-assembled JSON string from the deprecated build. A caller gets an instance through start,
 * may chain withSimCardState and setEvents, and then calls one build method. Both build paths
 * first reject a missing TrackPoint or DefaultParameters, then write the SIM state into the
 * TrackPoint's order. The protobuf path fills separate device, SDK, order, Facebook and product
 * sub-builders and attaches them all to one MobileTrackingData message; the SIM step changes the
 * caller's TrackPoint in place.
 */
package com.ixridor.adformtrackingsdk.web;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.entities.DefaultParameters;
import com.ixridor.adformtrackingsdk.entities.DeviceData;
import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.entities.Order;
import com.ixridor.adformtrackingsdk.entities.ProductItem;
import com.ixridor.adformtrackingsdk.exceptions.BuildException;
import com.ixridor.adformtrackingsdk.interfaces.CustomParams;
import com.ixridor.adformtrackingsdk.interfaces.CustomVars;
import com.ixridor.adformtrackingsdk.utils.JsonSerializer;
import com.ixridor.adformtrackingsdk.utils.Logger;
import com.ixridor.adformtrackingsdk.utils.ProductsIteratable;
import com.ixridor.adformtrackingsdk.utils.Utils;
import com.ixridor.mobile.contracts.tracking.DeviceDataContract;
import com.ixridor.mobile.contracts.tracking.FacebookDataContract;
import com.ixridor.mobile.contracts.tracking.MobileTrackingDataContract;
import com.ixridor.mobile.contracts.tracking.OrderContract;
import com.ixridor.mobile.contracts.tracking.ProductContract;
import com.ixridor.mobile.contracts.tracking.SdkDataContract;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProtobufBuilder {

    /**
     * Format version written as the "version" member of the JSON produced by build; the protobuf
     * path does not use it.
     */
    public final static String VERSION = "1.0";
    /**
     * Tracker identifier written as "tracker" in the JSON output only.
     */
    public final static String TRACKER = "Android.1.1";
    /**
     * Sent as "facebook_api" inside the JSON "data" object built by formData.
     */
    public final static String FACEBOOK_API = "2.2";

    /**
     * Supplies the event type, order, products and event name; both build methods reject null
     * before any sub-builder reads it.
     */
    private TrackPoint trackPoint;
    /**
     * Supplies SDK, advertising, privacy, referrer, attribution and ext info values; start accepts
     * null here, but both build methods then throw.
     */
    private DefaultParameters defaultParameters;
    /**
     * Optional; when null the protobuf device sub-message is sent empty and the JSON output has no
     * "device" member.
     */
    private final DeviceData deviceData;

    /**
     * Extra events set through setEvents; each one serves as both the event variables and its
     * parameters, and they are only sent for START and REGULAR track points.
     */
    private ArrayList<FBEvent> events;
    /**
     * Boxed so that "never set" (null) differs from false; while null, no SIM value is written
     * into the order.
     */
    private Boolean isSimCardInserted;

    /**
     * Private so that instances come only from start.
     */
    private ProtobufBuilder(TrackPoint trackPoint, DefaultParameters defaultParameters, DeviceData deviceData) {
        this.trackPoint = trackPoint;
        this.defaultParameters = defaultParameters;
        this.deviceData = deviceData;
    }

    /**
     * Entry point of the fluent chain, e.g. start(tp, params,
     * device).withSimCardState(true).setEvents(list).buildAsProtoBuf().
     */
    public static ProtobufBuilder start(TrackPoint trackPoint, DefaultParameters defaultParameters, DeviceData deviceData) {

        return new ProtobufBuilder(trackPoint, defaultParameters, deviceData);
    }

    /**
     * Produces the serialized MobileTrackingData message and throws BuildException when either
     * required input is null. The SIM step runs before the sub-builders are made, because
     * createOrderBuilder reads the order that this step may create or change.
     */
    public byte[] buildAsProtoBuf() throws BuildException {
        if (trackPoint == null) {
            throw new BuildException("TrackPoint is missing.");
        }

        if (defaultParameters == null) {
            throw new BuildException("DefaultParameters are missing.");
        }

        // Runs on every call, so building twice from one instance calls addCustomValue with key 1
        // on the same order a second time.
        if (isSimCardInserted != null)
            addSimCardStateToTrackPoint(trackPoint, isSimCardInserted);

        DeviceDataContract.DeviceData.Builder deviceData = createDeviceDataBuilder();

        FacebookDataContract.FacebookData.Builder fbData = createFacebookDataBuilder();

        SdkDataContract.SdkData.Builder sdkData = createSdkDataBuilder();

        OrderContract.Order.Builder order = createOrderBuilder();

        ArrayList<ProductContract.Product> products = createProducts();

        MobileTrackingDataContract.MobileTrackingData.Builder protoBuf = MobileTrackingDataContract.MobileTrackingData.newBuilder();

        // Maps the track type to the top-level event: DOWNLOAD gives "MOBILE_APP_INSTALL", UPDATE
        // "MOBILE_APP_UPDATE", START "MOBILE_APP_START" and REGULAR "CUSTOM_APP_EVENT". For any
        // other type, event stays null and the field is left unset.
        String event = null;
        if (trackPoint.getType() == TrackPoint.TrackType.DOWNLOAD) {
            event = "MOBILE_APP_INSTALL";
        }
        if (trackPoint.getType() == TrackPoint.TrackType.UPDATE) {
            event = "MOBILE_APP_UPDATE";
        }
        if (trackPoint.getType() == TrackPoint.TrackType.START) {
            event = "MOBILE_APP_START";
        }
        if (trackPoint.getType() == TrackPoint.TrackType.REGULAR) {
            event = "CUSTOM_APP_EVENT";
        }

        if (isNotNull(event)) {
            protoBuf.setEvent(event);
        }

        // Each sub-message is attached even when it is empty; with no DeviceData, for example, the
        // device field holds an empty DeviceData message.
        protoBuf.setDevice(deviceData.build());
        protoBuf.setData(sdkData.build());
        protoBuf.setOrder(order.build());
        protoBuf.setFacebookData(fbData.build());
        protoBuf.addAllProducts(new ProductsIteratable<>(products));

        // toByteArray yields the protobuf wire encoding of the whole message, which is the
        // method's result.
        return protoBuf.build().toByteArray();
    }

    /**
     * Converts each ProductItem in the track point's product list into a Product message, keeping
     * list order. Null items are skipped rather than sent as empty products, so the result may be
     * shorter than the input list. On each product, only non-null fields are set.
     */
    private ArrayList<ProductContract.Product> createProducts() {
        ArrayList<ProductContract.Product> products = new ArrayList<>();
        for (int i = 0; i < trackPoint.getProducts().getItms().size(); i++) {
            ProductContract.Product.Builder product = ProductContract.Product.newBuilder();
            ProductItem productItem = trackPoint.getProducts().getItms().get(i);
            if (productItem != null) {
                if (isNotNull(productItem.getProductSales())) {
                    product.setSale(productItem.getProductSales());
                }

                if (isNotNull(productItem.getCategoryName())) {
                    product.setCategoryName(productItem.getCategoryName());
                }

                if (isNotNull(productItem.getCategoryId())) {
                    product.setCategoryId(productItem.getCategoryId());
                }

                if (isNotNull(productItem.getProductId())) {
                    product.setId(productItem.getProductId());
                }

                if (isNotNull(productItem.getProductCount())) {
                    product.setProductCount(productItem.getProductCount());
                }

                if (isNotNull(productItem.getProductName())) {
                    product.setProductName(productItem.getProductName());
                }

                // byteValue keeps only the low eight bits of the step, because the message field
                // is set from a byte; a step of 3 is sent as 3.
                if (isNotNull(productItem.getStep())) {
                    product.setStep(productItem.getStep().byteValue());
                }

                if (isNotNull(productItem.getWeight())) {
                    product.setWeight(productItem.getWeight());
                }

                products.add(product.build());
            }
        }

        return products;
    }

    /**
     * Builds the order sub-message from the track point's order, or returns an empty builder when
     * there is none. The three integer-keyed maps are first turned into key/value builders,
     * skipping entries whose key or value is null. Scalar fields are copied only when non-null.
     */
    private OrderContract.Order.Builder createOrderBuilder() {
        OrderContract.Order.Builder order = OrderContract.Order.newBuilder();

        if (trackPoint.getOrder() != null) {
            Order trackOrder = trackPoint.getOrder();

            // For example, a custom variable map {1 -> "Sim inserted", 2 -> null} yields a single
            // entry with key 1.
            ArrayList<OrderContract.KeyValueInt32String.Builder> customVariables = new ArrayList<>();
            if (trackOrder.getCustomVariables() != null) {
                for (Map.Entry<Integer, String> entry : trackOrder.getCustomVariables().entrySet()) {
                    OrderContract.KeyValueInt32String.Builder keyValue = OrderContract.KeyValueInt32String.newBuilder();
                    Integer key = entry.getKey();
                    String value = entry.getValue();
                    if (key != null && value != null) {
                        keyValue.setKey(key);
                        keyValue.setValue(value);
                        customVariables.add(keyValue);
                    }
                }
            }

            ArrayList<OrderContract.KeyValueInt32Double.Builder> numericSystemVariables = new ArrayList<>();
            if (trackOrder.getNumericSystemVariables() != null) {
                for (Map.Entry<Integer, Double> entry : trackOrder.getNumericSystemVariables().entrySet()) {
                    OrderContract.KeyValueInt32Double.Builder keyValue = OrderContract.KeyValueInt32Double.newBuilder();
                    Integer key = entry.getKey();
                    Double value = entry.getValue();
                    if (key != null && value != null) {
                        keyValue.setKey(key);
                        keyValue.setValue(value);
                        numericSystemVariables.add(keyValue);
                    }
                }
            }

            ArrayList<OrderContract.KeyValueInt32String.Builder> systemVariables = new ArrayList<>();
            if (trackOrder.getSystemVariables() != null) {
                for (Map.Entry<Integer, String> entry : trackOrder.getSystemVariables().entrySet()) {
                    OrderContract.KeyValueInt32String.Builder keyValue = OrderContract.KeyValueInt32String.newBuilder();
                    Integer key = entry.getKey();
                    String value = entry.getValue();
                    if (key != null && value != null) {
                        keyValue.setKey(key);
                        keyValue.setValue(value);
                        systemVariables.add(keyValue);
                    }
                }
            }

            if (isNotNull(trackOrder.getSale())) {
                order.setSale(trackOrder.getSale());
            }

            if (isNotNull(trackOrder.getAddress1())) {
                order.setAddress1(trackOrder.getAddress1());
            }

            if (isNotNull(trackOrder.getAddress2())) {
                order.setAddress2(trackOrder.getAddress2());
            }

            if (isNotNull(trackOrder.getAgeGroup())) {
                order.setAgeGroup(trackOrder.getAgeGroup());
            }

            if (isNotNull(trackOrder.getCountry())) {
                order.setCountry(trackOrder.getCountry());
            }

            if (isNotNull(trackOrder.getCurrency())) {
                order.setCurrency(trackOrder.getCurrency());
            }

            if (isNotNull(trackOrder.getBasketSize())) {
                order.setBasketSize(trackOrder.getBasketSize());
            }

            // Only entries with both key and value set are attached; the map's entrySet iteration
            // order decides the order of the repeated entries.
            for (OrderContract.KeyValueInt32String.Builder customVariable : customVariables) {
                if (customVariable.hasKey() && customVariable.hasValue()) {
                    order.addCustomVariables(customVariable);
                }
            }

            if (isNotNull(trackOrder.getEmail())) {
                order.setEmail(trackOrder.getEmail());
            }

            if (isNotNull(trackOrder.getFirstName())) {
                order.setFirstName(trackOrder.getFirstName());
            }

            if (isNotNull(trackOrder.getGender())) {
                order.setGender(trackOrder.getGender());
            }

            if (isNotNull(trackOrder.getLastName())) {
                order.setLastName(trackOrder.getLastName());
            }



            for (OrderContract.KeyValueInt32Double.Builder numericSystemVariable : numericSystemVariables) {
                if (numericSystemVariable.hasKey() && numericSystemVariable.hasValue()) {
                    order.addNumericSystemVariables(numericSystemVariable);
                }
            }

            if (isNotNull(trackOrder.getOrderId())) {
                order.setOrderId(trackOrder.getOrderId());
            }

            if (isNotNull(trackOrder.getOrderStatus())) {
                order.setOrderStatus(trackOrder.getOrderStatus());
            }

            if (isNotNull(trackOrder.getPhone())) {
                order.setPhone(trackOrder.getPhone());
            }

            for (OrderContract.KeyValueInt32String.Builder systemVariable : systemVariables) {
                if (systemVariable.hasKey() && systemVariable.hasValue()) {
                    order.addSystemVariables(systemVariable);
                }
            }

            if (isNotNull(trackOrder.getZip())) {
                order.setZip(trackOrder.getZip());
            }
        }

        return order;
    }

    /**
     * Fills the SDK sub-message from DefaultParameters and returns an empty builder when they are
     * null. buildAsProtoBuf has already excluded that case by throwing before this is called.
     */
    private SdkDataContract.SdkData.Builder createSdkDataBuilder() {
        SdkDataContract.SdkData.Builder sdkData = SdkDataContract.SdkData.newBuilder();
        if (defaultParameters == null) {
            return sdkData;
        }

        if (isNotNull(defaultParameters.getAdvertisingId())) {
            sdkData.setAdvertisingId(defaultParameters.getAdvertisingId());
        }

        // Always set, as the text "true" or "false" from the advertising flag, because the message
        // field takes a string.
        sdkData.setAdvertiserTrackingEnabled(String.valueOf(defaultParameters.isAdvertisingIdEnabled()));

        if (isNotNull(defaultParameters.getApplicationPackageName())) {
            sdkData.setApplicationPackageName(defaultParameters.getApplicationPackageName());
        }

        if (isNotNull(defaultParameters.getBundleVersion())) {
            sdkData.setBundleVersion(defaultParameters.getBundleVersion());
        }

        // Converted with String.valueOf because the message field is a string.
        if (isNotNull(defaultParameters.getBundleShortVersion())) {
            sdkData.setBundleShortVersion(String.valueOf(defaultParameters.getBundleShortVersion()));
        }

        if (isNotNull(defaultParameters.getSdk())) {
            sdkData.setSdk(defaultParameters.getSdk());
        }

        if (isNotNull(defaultParameters.getGdpr())) {
            sdkData.setGdpr(defaultParameters.getGdpr());
        }

        if (isNotNull(defaultParameters.getGdprConsent())) {
            sdkData.setGdprConsent(defaultParameters.getGdprConsent());
        }

        // The CCPA value is sent in the usPrivacy field.
        if (isNotNull(defaultParameters.getCcpa())) {
            sdkData.setUsPrivacy(defaultParameters.getCcpa());
        }

        // The referrer is sent as tpId only when Utils.isEmpty reports it non-empty; the other
        // fields here only need to be non-null.
        String tpId = defaultParameters.getReferrer();
        if (!Utils.isEmpty(tpId)) {
            sdkData.setTpId(tpId);
        }

        return sdkData;
    }

    /**
     * Copies each non-null DeviceData value into the device sub-message; with no DeviceData the
     * builder stays empty. The manufacturer goes into the make field.
     */
    private DeviceDataContract.DeviceData.Builder createDeviceDataBuilder() {
        DeviceDataContract.DeviceData.Builder deviceData = DeviceDataContract.DeviceData.newBuilder();
        if (this.deviceData == null) {
            return deviceData;
        }

        if (isNotNull(this.deviceData.getDeviceType())) {
            deviceData.setDeviceType(this.deviceData.getDeviceType());
        }

        if (isNotNull(this.deviceData.getLanguage())) {
            deviceData.setLanguage(this.deviceData.getLanguage());
        }

        if (isNotNull(this.deviceData.getManufacturer())) {
            deviceData.setMake(this.deviceData.getManufacturer());
        }

        if (isNotNull(this.deviceData.getModel())) {
            deviceData.setModel(this.deviceData.getModel());
        }

        if (isNotNull(this.deviceData.getOsVersion())) {
            deviceData.setOsVersion(this.deviceData.getOsVersion());
        }

        if (isNotNull(this.deviceData.getUserAgent())) {
            deviceData.setUserAgent(this.deviceData.getUserAgent());
        }

        return deviceData;
    }

    /**
     * Builds the Facebook sub-message. For START and REGULAR track points it adds one custom
     * events entry per FBEvent, then one for the track point itself when it has an event name.
     * Attribution, event and ext info are handled for every track type.
     */
    private FacebookDataContract.FacebookData.Builder createFacebookDataBuilder() {
        FacebookDataContract.FacebookData.Builder fbData = FacebookDataContract.FacebookData.newBuilder();

        if (trackPoint.getType() == TrackPoint.TrackType.START || trackPoint.getType() == TrackPoint.TrackType.REGULAR) {
            if (events != null && events.size() > 0) {
                for (FBEvent event : events) {
                    // An FBEvent is passed as both CustomVars and CustomParams, so its own
                    // parameters are copied into its entry.
                    addFbEvent(fbData, event, event);
                }
            }

            if (!Utils.isEmpty(trackPoint.getEventName())) {
                // The track point supplies only the event variables; null parameters means this
                // entry carries no custom parameters.
                addFbEvent(fbData, trackPoint, null);
            }
        }

        if (isNotNull(defaultParameters.getAttributionId())) {
            fbData.setAttribution(defaultParameters.getAttributionId());
        }

        // The Facebook event mapping differs from the top-level one: DOWNLOAD gives
        // "MOBILE_APP_INSTALL", while START, UPDATE and REGULAR give "CUSTOM_APP_EVENTS". An
        // UPDATE point therefore gets this event but no custom events entries.
        String event = null;
        if (trackPoint.getType() == TrackPoint.TrackType.DOWNLOAD) {
            event = "MOBILE_APP_INSTALL";
        }

        if (trackPoint.getType() == TrackPoint.TrackType.START || trackPoint.getType() == TrackPoint.TrackType.UPDATE || trackPoint.getType() == TrackPoint.TrackType.REGULAR) {
            event = "CUSTOM_APP_EVENTS";
        }
        if (isNotNull(event)) {
            fbData.setEvent(event);
        }


        // Each non-null ext info string is appended in order; null elements are skipped.
        for (String extInfo : defaultParameters.getExtInfo()) {
            if (isNotNull(extInfo)) {
                fbData.addExtinfo(extInfo);
            }
        }

        return fbData;
    }

    /**
     * Appends one CustomEventsFile entry to fbData. The event name is set only when non-null, the
     * log time always, and an empty UI value is replaced by "no_ui". Parameters with a null name
     * or null value are skipped, and every other value is sent in its String.valueOf form, e.g. an
     * Integer 5 becomes "5".
     */
    private void addFbEvent(FacebookDataContract.FacebookData.Builder fbData, final CustomVars customVars, final CustomParams customParams) {
        FacebookDataContract.CustomEventsFile.Builder customEventsFile = FacebookDataContract.CustomEventsFile.newBuilder();

        if (isNotNull(customVars.getEventName())) {
            customEventsFile.setEventName(customVars.getEventName());
        }

        customEventsFile.setLogTime(customVars.getLogTime());

        if (!Utils.isEmpty(customVars.getUi())) {
            customEventsFile.setUi(customVars.getUi());
        } else {
            customEventsFile.setUi("no_ui");
        }

        if (customParams != null) {
            if (customParams.getParams() != null && customParams.getParams().size() > 0) {
                for (String name : customParams.getParams().keySet()) {
                    if (name != null && customParams.getParams().get(name) != null) {
                        FacebookDataContract.KeyValueStringString.Builder customParameter = FacebookDataContract.KeyValueStringString.newBuilder();
                        customParameter.setKey(name);
                        customParameter.setValue(String.valueOf(customParams.getParams().get(name)));
                        customEventsFile.addCustomParameters(customParameter);
                    }
                }
            }
        }

        fbData.addCustomEventsFile(customEventsFile);
    }

    /**
     * Deprecated JSON form of the same payload, written by string concatenation around org.json
     * objects. The "version", "tracker", optional "event" and "data" members come first. Each
     * later optional section (device, order, products) is prefixed with a comma, so the text stays
     * valid JSON whether or not a section is present. A JSONException is logged and turns into a
     * null result instead of being thrown.
     */
    @Deprecated
    public String build() throws BuildException {
        if (trackPoint == null) {
            throw new BuildException("TrackPoint is missing.");
        }

        if (defaultParameters == null) {
            throw new BuildException("DefaultParameters are missing.");
        }

        try {
            if (isSimCardInserted != null)
                addSimCardStateToTrackPoint(trackPoint, isSimCardInserted);

            JSONObject data = formData();
            StringBuilder sb = new StringBuilder();

            sb.append("{\n");
            sb.append("            \"version\": \"" + VERSION + "\",\n");
            sb.append("            \"tracker\": \"" + TRACKER + "\",\n");
            if (trackPoint.getType() == TrackPoint.TrackType.DOWNLOAD) {
                sb.append("            \"event\": \"MOBILE_APP_INSTALL\",\n");
            }
            if (trackPoint.getType() == TrackPoint.TrackType.UPDATE) {
                sb.append("            \"event\": \"MOBILE_APP_UPDATE\",\n");
            }
            if (trackPoint.getType() == TrackPoint.TrackType.START) {
                sb.append("            \"event\": \"MOBILE_APP_START\",\n");
            }
            if (trackPoint.getType() == TrackPoint.TrackType.REGULAR) {
                sb.append("            \"event\": \"CUSTOM_APP_EVENT\",\n");
            }
            sb.append("            \"data\": ");
            // toString(4) pretty-prints with four-space indentation; the mixed indentation of the
            // surrounding text does not change the parsed result.
            sb.append(data.toString(4));
            sb.append("\n");
            // The device section is written whenever DeviceData was passed to start, even if its
            // serialized object has no members.
            if (deviceData != null) {
                JSONObject deviceDataObject = formDeviceData(deviceData);
                sb.append(",\n");
                sb.append("    \"device\":\n");
                sb.append(deviceDataObject.toString(4));
                sb.append("\n");
            }

            if (trackPoint.getOrder() != null) {
                JSONObject order = formOrder(trackPoint.getOrder());
                // Unlike the device section, an order that serializes to an empty object is left
                // out.
                if (order.length() != 0) {
                    sb.append(",\n");
                    sb.append("    \"order\":\n");
                    sb.append(order.toString(4));
                    sb.append("\n");
                }
            }

            // The products member is written only when at least one item serialized to a non-null
            // object.
            JSONArray products = formProducts();
            if (products.length() != 0) {
                sb.append(",\n");
                sb.append("    \"products\":\n");
                sb.append(products.toString(4));
                sb.append("\n");
            }
            sb.append("}\n");
            return sb.toString();
        } catch (JSONException e) {
            Logger.e("Error when building protobuf", e);
            return null;
        }
    }

    /**
     * Serializes each product item through formProductItem, keeping list order and dropping items
     * whose result is null.
     */
    @Deprecated
    private JSONArray formProducts() throws JSONException {
        JSONArray products = new JSONArray();
        for (int i = 0; i < trackPoint.getProducts().getItms().size(); i++) {
            JSONObject product = formProductItem(trackPoint.getProducts().getItms().get(i));
            if (product != null) {
                products.put(product);
            }
        }
        return products;
    }


    @Deprecated
    private JSONObject formProductItem(ProductItem productItem) throws JSONException {
        // Field-by-field serialization is delegated to JsonSerializer, driven by the ProductItem
        // class.
        return JsonSerializer.prepareJsonObject(ProductItem.class, productItem);
    }

    /**
     * Builds the JSON "data" object. It holds the SDK and advertising values, the fixed "format"
     * "json" and "auto_publish" false, the Facebook event and API version, and, for START and
     * REGULAR, a custom_events_file array. Its event mapping matches createFacebookDataBuilder.
     */
    @Deprecated
    private JSONObject formData() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("sdk", defaultParameters.getSdk());
        if (defaultParameters.getAdvertisingId() != null) {
            data.put("advertiser_id", defaultParameters.getAdvertisingId());
        }
        // The flags are stored as JSON booleans here, while the protobuf path sends the
        // advertising flag as text.
        data.put("advertiser_tracking_enabled", defaultParameters.isAdvertisingIdEnabled());
        data.put("application_tracking_enabled", defaultParameters.isApplicationTrackingEnabled());
        data.put("application_package_name", defaultParameters.getApplicationPackageName());
        data.put("bundle_version", defaultParameters.getBundleVersion());
        data.put("bundle_short_version", String.valueOf(defaultParameters.getBundleShortVersion()));
        String tpId = defaultParameters.getReferrer();
        if (!Utils.isEmpty(tpId)) {
            data.put("tpid", tpId);
        }

        data.put("extinfo", defaultParameters.getExtInfo());
        if (defaultParameters.getAttributionId() != null) {
            data.put("attribution", defaultParameters.getAttributionId());
        }
        data.put("format", "json");
        data.put("auto_publish", false);

        if (trackPoint.getType() == TrackPoint.TrackType.DOWNLOAD) {
            data.put("event", "MOBILE_APP_INSTALL");
        }
        if (trackPoint.getType() == TrackPoint.TrackType.START || trackPoint.getType() == TrackPoint.TrackType.UPDATE || trackPoint.getType() == TrackPoint.TrackType.REGULAR) {
            data.put("event", "CUSTOM_APP_EVENTS");
        }
        data.put("facebook_api", FACEBOOK_API);

        if (trackPoint.getType() == TrackPoint.TrackType.START || trackPoint.getType() == TrackPoint.TrackType.REGULAR) {
            JSONArray customEventsFile = new JSONArray();
            if (events != null && events.size() > 0) {
                for (FBEvent event : events) {
                    JSONObject jsonObj = formCustomEventFileObject(event, event);
                    if (jsonObj != null) {
                        customEventsFile.put(jsonObj);
                    }
                }
            }

            // The track point's own entry comes after all FBEvent entries and carries no
            // parameters.
            if (!Utils.isEmpty(trackPoint.getEventName())) {
                JSONObject jsonObj = formCustomEventFileObject(trackPoint, null);
                if (jsonObj != null) {
                    customEventsFile.put(jsonObj);
                }
            }

            // The array is written even when empty; a START point with no events and no event name
            // yields "custom_events_file": [].
            data.put("custom_events_file", customEventsFile);
        }
        return data;
    }

    @Deprecated
    protected JSONObject formCustomEventFileObject(final CustomVars customVar, final CustomParams customParams) {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject() {
                {
                    put("_eventName", customVar.getEventName());
                    put("_logTime", customVar.getLogTime());
                    // _valueToSum is included only when positive; zero and negative values are
                    // omitted.
                    if (customVar.getValueToSum() > 0) {
                        put("_valueToSum", customVar.getValueToSum());
                    }

                    // An empty UI value is replaced by "no_ui", the same rule the protobuf path
                    // uses.
                    if (!Utils.isEmpty(customVar.getUi())) {
                        put("_ui", customVar.getUi());
                    } else {
                        put("_ui", "no_ui");
                    }

                    if (customParams != null) {
                        if (customParams.getParams() != null && customParams.getParams().size() > 0) {
                            for (String name : customParams.getParams().keySet()) {
                                // Parameter names are written at the same level as the
                                // underscore-prefixed fields, with their values unconverted.
                                put(name, customParams.getParams().get(name));
                            }
                        }
                    }
                }
            };
        } catch (JSONException e) {
            Logger.e("Error when building custom event", e);
        }

        return jsonObj;
    }

    @Deprecated
    JSONObject formOrder(Order order) throws JSONException {
        return JsonSerializer.prepareJsonObject(Order.class, order);
    }

    @Deprecated
    JSONObject formDeviceData(DeviceData dData) throws JSONException {
        return JsonSerializer.prepareJsonObject(DeviceData.class, dData);
    }

    /**
     * @param insertedSimCard identifies whether sim card is inserted to the device. True means that sim card is inserted
     */
    public ProtobufBuilder withSimCardState(boolean insertedSimCard) {
        // Only stored here; the value reaches the order when a build method runs.
        isSimCardInserted = insertedSimCard;
        return this;
    }

    /**
     * @param insertedSimCard identifies whether sim card is inserted to the device. True means that sim card is inserted
     */
    void addSimCardStateToTrackPoint(TrackPoint trackPoint, boolean insertedSimCard) {
        // Writes the SIM state as custom value 1 of the track point's order, e.g. true gives "Sim
        // inserted". When the track point has no order, a new Order is created and attached. The
        // caller's TrackPoint is changed in place, so the value remains after the build returns.
        Order order;
        String insertedCard = insertedSimCard ? "Sim inserted" : "Sim not inserted";
        if (trackPoint.getOrder() != null) {
            order = trackPoint.getOrder();
        } else {
            order = new Order();
        }

        order.addCustomValue(1, insertedCard);
        // Needed in the new-Order case so that createOrderBuilder and formOrder see the value; for
        // an existing order it sets the same object again.
        trackPoint.setOrder(order);
    }

    public ProtobufBuilder setEvents(ArrayList<FBEvent> events) {
        // Stores the list reference as given; a null or empty list adds no FBEvent entries.
        this.events = events;
        return this;
    }

    /**
     * Null test applied to each optional field before it is set; a primitive passed in is boxed
     * and so is never null.
     */
    public boolean isNotNull(Object object){
        return object != null;
    }
}
