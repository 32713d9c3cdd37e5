/*
 * Central list of topic key strings, one public static field per topic or subsection, grouped
 * loosely by section. The string value, not the field name, is what other code compares, and
 * several differ from their names, as acquaintanceTopic holding "znakomstvo" and servicesTopic
 * holding "yslygi". No field is final, so any code can reassign one at runtime and every later
 * reader sees the new value.
 */
package com.dorbeno.lite.cs.company;

/**
 * Holds only static fields, so an instance carries no state.
 */
public class TopicKeys {
    //common
    public static String speakingTopic = "speaking";
    public static String communicationTopic = "communication";
    /**
     * Renaming this field leaves the stored text "znakomstvo" unchanged; only editing the string
     * changes the key.
     */
    public static String acquaintanceTopic= "znakomstvo";
    public static String transportTopic = "transport";
    public static String travelTopic = "travel";

    //hotel
    public static String hotelTopic = "hotel";

    //events
    public static String eventsTopic = "events";

    //restoran
    public static String restaurantTopic = "restaurant";

    //buying
    public static String buyingTopic = "buying";

    //excursions
    public static String excursionTopic = "excursion";

    //bank
    public static String bankTopic = "bank";

    //health
    public static String healthTopic = "health";

    /**
     * If bound as an argument to a "column =?" selection like those in PhraseDatabase, this would
     * match only rows holding the literal text *, since bound arguments are compared as values,
     * not as patterns.
     */
    public static String allTopic = "*";

    //general
    public static String generalTopic = "general";

    //greetings
    public static String greetingsTopic = "greetings";

    //invitations
    public static String invitationsTopic = "invitations";

    //compliments
    public static String complimentsTopic = "compliments";

    //regret
    public static String regretTopic = "regret";

    //request
    public static String requestTopic = "request";

    //feelings
    public static String feelingsTopic = "feelings";

    //time
    public static String timeTopic = "time";

    //wishes
    public static String wishesTopic = "wishes";

    //weather
    public static String weatherTopic = "weather";

    //family
    public static String familyTopic = "family";

    //age
    public static String ageTopic = "age";

   //START CONVERSATION
   public static String startConversationTopic = "start_conversation";
    //understanding
    public static String understandingTopic = "understanding";
    //agreement
    public static String agreementTopic = "agreement";
    //disagreement
    public static String disagreementTopic = "disagreement";

    //tickets
    public static String ticketsTopic = "tickets";

    //registration
    public static String registrationTopic = "registration";

    //plane
    public static String planeTopic = "plane";

    //customs
    public static String customsTopic = "customs";

    //luggage
    public static String luggageTopic = "luggage";

    //information
    public static String informationTopic = "information";

    //reservation
    public static String reservationTopic = "reservation";

    //service
    public static String serviceTopic = "service";

    //complaints
    public static String complaintsTopic = "complaints";

    //payment
    public static String paymentTopic = "payment";

    /**
     * Kept apart from serviceTopic "service" and buyingServiceTopic "buying_service", so the three
     * service keys hold distinct text.
     */
    public static String servicesTopic = "yslygi";

    public static String rentTopic = "rent";

    public static String theaterTopic = "theater";

    public static String goingOutTopic = "going_out";

    /*section for buying */
    //information
    public static String buyingInformationTopic = "buying_information";

    //service
    public static String buyingServiceTopic = "buying_service";

    //clothing
    public static String clothingTopic = "clothing";

    //personal_items
    public static String personalItemsTopic = "personal_items";

    //books
    public static String booksTopic = "books";

    //payment
    public static String buyingPaymentTopic = "buying_payment";

    //money
    public static String moneyTopic = "money";

    //in showcase
    public static String inShowcaseTopic = "in_showcase";

    //products
    public static String productsTopic = "products";

    //electronics
    public static String electronicsTopic = "electronics";

    //souvenirs
    public static String souvenirsTopic = "souvenirs";

    //plans
    public static String plansTopic = "plans";

    //excursion information
    public static String excursionInformationTopic = "excursion_information";

    //how to get
    public static String howToGetTopic = "how_to_get";

    //photographs
    public static String photographsTopic = "photographs";

    //mail
    public static String mailTopic = "mail";

    //telegraph
    public static String telegraphTopic = "telegraph";

    //phone
    public static String phoneTopic = "phone";

    //contribution
    public static String contributionTopic = "contribution";

    //exchange
    public static String exchangeTopic = "exchange";

    //train
    public static String trainTopic = "train";

    //ship
    public static String shipTopic = "ship";

    //bus
    public static String busTopic = "bus";

    /**
     * Multi-word keys here and throughout join lowercase words with underscores; a key differing
     * only in case or spacing is a different string.
     */
    public static String carRentalTopic = "car_rental";

    public static String transportServiceTopic = "transport_service";

    public static String gasStationTopic = "gas_station";

    public static String malfunctionsTopic = "malfunctions";

    public static String accidentTopic = "accident";

    /*
    * health
    * */

    public static String complaintsHealthTopic = "complaints_health";

    /**
     * drugstore and hospital join complaints_health in the health group; the suffix on
     * complaints_health keeps it distinct from the plain complaints key.
     */
    public static String drugstoreTopic = "drugstore";

    public static String hospitalTopic = "hospital";

    /*
    * restaurant
    * */

    public static String stolReservationTopic = "stol_reservation";

    /**
     * order_dishes and the two restaurant_ keys below join stol_reservation in the restaurant
     * group; the prefix keeps restaurant_service and restaurant_payment apart from service and
     * payment.
     */
    public static String orderDishesTopic = "order_dishes";

    public static String restaurantServiceTopic = "restaurant_service";

    public static String restaurantPaymentTopic = "restaurant_payment";


}
