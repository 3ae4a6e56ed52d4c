/*
 * Part of the replacement server for the app's REST backend (see ReplacementServer): the
 * subscription endpoints. Packages and their plans, the once-per-user free trial, coupons (the
 * server computes the discounted total from the coupon's percentage) and payment orders. Payments
 * go through the billing stand-in, which answers unpaid; a package is activated only by a reported
 * successful payment of an order made here.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import static stubserver.State.str;

class SubscriptionEndpoints {

    private final State state;
    private final SecureRandom random = new SecureRandom();

    private SubscriptionEndpoints(State state) {
        this.state = state;
    }

    static void register(Map<String, ReplacementServer.Endpoint> endpoints, State state) {
        SubscriptionEndpoints area = new SubscriptionEndpoints(state);
        endpoints.put("getPackagesList", area::packagesList);
        endpoints.put("subcriptionsWithType", area::packagesWithType);
        endpoints.put("activateFreePackage", area::activateFreePackage);
        endpoints.put("getFreePackage", area::freePackage);
        endpoints.put("getPackageDetails", area::packageDetails);
        endpoints.put("getCouponsList", area::couponsList);
        endpoints.put("applyCoupon", area::applyCoupon);
        endpoints.put("payment_order_create", area::createOrder);
        endpoints.put("payment_response", area::paymentResponse);
    }

    /** The user's subscription to the package with the latest expiry date, or null. */
    private JsonObject latestOfPackage(String userId, String packageId) {
        JsonObject latest = null;
        for (JsonObject subscription : state.where("subscriptions", "user_id", userId)) {
            if (packageId.equals(str(subscription, "package_id")) && (latest == null
                    || str(subscription, "expiry_date").compareTo(str(latest, "expiry_date")) > 0)) {
                latest = subscription;
            }
        }
        return latest;
    }

    /** The package row as the list shows it, with this user's expiry date and subscription flag. */
    private JsonObject packageRow(JsonObject pack, String userId) {
        JsonObject row = State.copy(pack, "id", "package_name", "description", "package_type", "prices");
        JsonObject latest = latestOfPackage(userId, str(pack, "id"));
        if (latest != null) {
            row.addProperty("package_expiry_date", str(latest, "expiry_date"));
        }
        boolean active = latest != null && str(latest, "expiry_date").compareTo(State.today()) >= 0;
        row.addProperty("subscription_status", active ? "yes" : "no");
        return row;
    }

    // GET getPackagesList?user_id&course_id&banner_id: the banner's packages, else the course's
    private JsonObject packagesList(JsonObject request) {
        String userId = str(request, "user_id");
        String bannerId = str(request, "banner_id");
        if (state.find("users", userId) == null) {
            return ReplacementServer.failure("User not found");
        }
        JsonArray rows = new JsonArray();
        if (bannerId != null && !bannerId.isEmpty()) {
            JsonObject banner = state.find("banners", bannerId);
            if (banner == null) {
                return ReplacementServer.failure("Banner not found");
            }
            for (String packageId : str(banner, "package_ids").split(",")) {
                JsonObject pack = state.find("packages", packageId.trim());
                if (pack != null) {
                    rows.add(packageRow(pack, userId));
                }
            }
        } else {
            for (JsonElement element : state.list("packages")) {
                JsonObject pack = element.getAsJsonObject();
                if (state.packageCovers(pack, str(request, "course_id"))) {
                    rows.add(packageRow(pack, userId));
                }
            }
        }
        JsonObject answer = ReplacementServer.success("Packages");
        answer.add("response", rows);
        return answer;
    }

    // POST subcriptionsWithType {user_id, type, id}: the packages of the course that holds the
    // shared video, test or question bank topic ("video", "test", "qbank")
    private JsonObject packagesWithType(JsonObject request) {
        String type = String.valueOf(str(request, "type"));
        String list = type.equals("video") ? "videos" : type.equals("test") ? "tests"
                : type.equals("qbank") ? "qbank_topics" : null;
        JsonObject item = list == null ? null : state.find(list, str(request, "id"));
        String courseId = item == null ? null
                : type.equals("test") ? state.courseOfTest(item) : state.courseOfChapter(str(item, "chapter_id"));
        if (courseId == null) {
            return ReplacementServer.failure("Content not found");
        }
        JsonObject byCourse = new JsonObject();
        byCourse.addProperty("user_id", str(request, "user_id"));
        byCourse.addProperty("course_id", courseId);
        return packagesList(byCourse);
    }

    private static boolean isTrial(JsonObject pack) {
        return "3".equals(str(pack, "package_type"));
    }

    // GET activateFreePackage?user_id&package_id: once per user, for trial_days days
    private JsonObject activateFreePackage(JsonObject request) {
        String userId = str(request, "user_id");
        JsonObject pack = state.find("packages", str(request, "package_id"));
        if (state.find("users", userId) == null) {
            return ReplacementServer.failure("User not found");
        }
        if (pack == null || !isTrial(pack)) {
            return ReplacementServer.failure("This package is not a free trial");
        }
        if (latestOfPackage(userId, str(pack, "id")) != null) {
            return ReplacementServer.failure("Free trial already used");
        }
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DAY_OF_MONTH, Integer.parseInt(str(pack, "trial_days")));
        JsonObject price = pack.getAsJsonArray("prices").get(0).getAsJsonObject();
        addSubscription(userId, str(pack, "id"), str(price, "price_id"), expiry);
        return ReplacementServer.success("Activated Successfully");
    }

    private void addSubscription(String userId, String packageId, String priceId, Calendar expiry) {
        JsonObject subscription = new JsonObject();
        subscription.addProperty("user_id", userId);
        subscription.addProperty("package_id", packageId);
        subscription.addProperty("price_id", priceId);
        subscription.addProperty("start_date", State.today());
        subscription.addProperty("expiry_date", new SimpleDateFormat("yyyy-MM-dd").format(expiry.getTime()));
        state.list("subscriptions").add(subscription);
    }

    // GET getFreePackage: the trial package's id
    private JsonObject freePackage(JsonObject request) {
        for (JsonElement element : state.list("packages")) {
            if (isTrial(element.getAsJsonObject())) {
                JsonObject answer = ReplacementServer.success("Free package");
                answer.add("response", State.copy(element.getAsJsonObject(), "id"));
                return answer;
            }
        }
        return ReplacementServer.failure("No free package");
    }

    // GET getPackageDetails?package_id: plans, and per course its subjects and test series
    private JsonObject packageDetails(JsonObject request) {
        JsonObject pack = state.find("packages", str(request, "package_id"));
        if (pack == null) {
            return ReplacementServer.failure("Package not found");
        }
        JsonArray courses = new JsonArray();
        for (JsonElement courseId : pack.getAsJsonArray("course_ids")) {
            JsonObject course = state.find("courses", courseId.getAsString());
            JsonArray videoSubjects = new JsonArray();
            JsonArray qbankSubjects = new JsonArray();
            for (JsonObject subject : state.where("subjects", "course_id", courseId.getAsString())) {
                int videos = 0;
                int topics = 0;
                for (JsonObject chapter : state.where("chapters", "subject_id", str(subject, "id"))) {
                    videos += state.where("videos", "chapter_id", str(chapter, "id")).size();
                    topics += state.where("qbank_topics", "chapter_id", str(chapter, "id")).size();
                }
                JsonObject video = State.copy(subject, "subject_name");
                video.addProperty("videos_count", String.valueOf(videos));
                videoSubjects.add(video);
                JsonObject qbank = State.copy(subject, "subject_name");
                qbank.addProperty("qbank_topics_count", String.valueOf(topics));
                qbankSubjects.add(qbank);
            }
            JsonArray testSeries = new JsonArray();
            for (JsonObject category : state.where("test_categories", "course_id", courseId.getAsString())) {
                testSeries.add(State.copy(category, "title"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("course_name", str(course, "name"));
            row.add("video_subject_names", videoSubjects);
            row.add("qbank_subject_names", qbankSubjects);
            row.add("test_series", testSeries);
            courses.add(row);
        }
        JsonObject response = State.copy(pack, "prices");
        response.add("courses", courses);
        JsonObject answer = ReplacementServer.success("Package details");
        answer.add("response", response);
        return answer;
    }

    // GET getCouponsList: the coupons that have not expired
    private JsonObject couponsList(JsonObject request) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : state.list("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (str(coupon, "expiry_date").compareTo(State.today()) >= 0) {
                JsonObject row = State.copy(coupon, "id", "coupon_code", "discount_percentage");
                row.addProperty("code_selected", "no");
                rows.add(row);
            }
        }
        JsonObject answer = ReplacementServer.success("Coupons");
        answer.add("response", rows);
        return answer;
    }

    /** The plan with the price id, across all packages, or null. */
    private JsonObject price(String priceId) {
        for (JsonElement pack : state.list("packages")) {
            for (JsonElement price : pack.getAsJsonObject().getAsJsonArray("prices")) {
                if (price.getAsJsonObject().get("price_id").getAsString().equals(priceId)) {
                    return price.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static String plain(BigDecimal amount) {
        return amount.stripTrailingZeros().toPlainString();
    }

    /** The amount the coupon's percentage takes off the price, to the paisa. */
    private static BigDecimal discount(JsonObject price, JsonObject coupon) {
        return new BigDecimal(str(price, "price")).multiply(new BigDecimal(str(coupon, "discount_percentage")))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    private JsonObject coupon(String code) {
        for (JsonElement element : state.list("coupons")) {
            if (code != null && str(element.getAsJsonObject(), "coupon_code").equalsIgnoreCase(code.trim())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean expired(JsonObject coupon) {
        return str(coupon, "expiry_date").compareTo(State.today()) < 0;
    }

    // GET applyCoupon?price_id&coupon_code: response = discounted total, or "coupon expired"
    private JsonObject applyCoupon(JsonObject request) {
        JsonObject price = price(str(request, "price_id"));
        JsonObject coupon = coupon(str(request, "coupon_code"));
        JsonObject answer = new JsonObject();
        if (price == null || coupon == null) {
            answer.addProperty("status", false);
            answer.addProperty("response", price == null ? "Invalid plan" : "Invalid coupon code");
            return answer;
        }
        answer.addProperty("status", true);
        if (expired(coupon)) {
            answer.addProperty("response", "coupon expired");
            return answer;
        }
        BigDecimal discount = discount(price, coupon);
        answer.addProperty("response", plain(new BigDecimal(str(price, "price")).subtract(discount)));
        answer.addProperty("applied_discount", plain(discount));
        return answer;
    }

    // POST payment_order_create {user_id, package_id, price_id, total_price, coupon_code}
    private JsonObject createOrder(JsonObject request) {
        String userId = str(request, "user_id");
        JsonObject pack = state.find("packages", str(request, "package_id"));
        JsonObject price = price(str(request, "price_id"));
        if (state.find("users", userId) == null || pack == null || price == null
                || !pack.getAsJsonArray("prices").contains(price)) {
            return ReplacementServer.failure("Invalid order");
        }
        // The total is computed here from the plan and the coupon, not taken from the request.
        BigDecimal total = new BigDecimal(str(price, "price"));
        String code = str(request, "coupon_code") == null ? "" : str(request, "coupon_code").trim();
        if (!code.isEmpty()) {
            JsonObject coupon = coupon(code);
            if (coupon == null || expired(coupon)) {
                return ReplacementServer.failure("Invalid coupon code");
            }
            total = total.subtract(discount(price, coupon));
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("id", state.nextId("payments"));
        payment.addProperty("user_id", userId);
        payment.addProperty("package_id", str(pack, "id"));
        payment.addProperty("price_id", str(price, "price_id"));
        payment.addProperty("coupon_code", code);
        payment.addProperty("total_price", plain(total));
        payment.addProperty("razorpay_order_id", String.format("order_%016x", random.nextLong()));
        payment.addProperty("payment_status", "created");
        payment.addProperty("created_on", State.now());
        state.list("payments").add(payment);

        JsonObject answer = ReplacementServer.success("Order created");
        answer.addProperty("payment_row_id", str(payment, "id"));
        answer.addProperty("razorpay_order_id", str(payment, "razorpay_order_id"));
        return answer;
    }

    // POST payment_response {payment_id, razorpay_order_id, razorpay_payment_id, razorpay_signature,
    // payment_msg, payment_created_on, payment_status}
    private JsonObject paymentResponse(JsonObject request) {
        JsonObject payment = state.find("payments", str(request, "payment_id"));
        if (payment == null || !str(payment, "razorpay_order_id").equals(str(request, "razorpay_order_id"))) {
            return ReplacementServer.failure("Order not found");
        }
        if (!"created".equals(str(payment, "payment_status"))) {
            return ReplacementServer.failure("Order already closed");
        }
        String status = "success".equals(str(request, "payment_status")) ? "success" : "fail";
        payment.addProperty("payment_status", status);
        for (String key : new String[]{"razorpay_payment_id", "razorpay_signature", "payment_msg", "payment_created_on"}) {
            if (str(request, key) != null) {
                payment.addProperty(key, str(request, key));
            }
        }
        if (status.equals("success")) {
            Calendar expiry = Calendar.getInstance();
            expiry.add(Calendar.MONTH, Integer.parseInt(str(price(str(payment, "price_id")), "month")));
            addSubscription(str(payment, "user_id"), str(payment, "package_id"), str(payment, "price_id"), expiry);
        }
        return ReplacementServer.success("Payment " + status);
    }
}
