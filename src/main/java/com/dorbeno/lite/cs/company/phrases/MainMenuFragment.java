package com.dorbeno.lite.cs.company.phrases;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dorbeno.lite.cs.company.BankActivity;
import com.dorbeno.lite.cs.company.BuyingActivity;
import com.dorbeno.lite.cs.company.CommunicationActivity;
import com.dorbeno.lite.cs.company.EventsActivity;
import com.dorbeno.lite.cs.company.ExcursionsActivity;
import com.dorbeno.lite.cs.company.ExitDialogFragment;
import com.dorbeno.lite.cs.company.HealthActivity;
import com.dorbeno.lite.cs.company.HotelActivity;
import com.dorbeno.lite.cs.company.R;
import com.dorbeno.lite.cs.company.RestoranActivity;
import com.dorbeno.lite.cs.company.SpeakingActivity;
import com.dorbeno.lite.cs.company.TransportActivity;
import com.dorbeno.lite.cs.company.TravelActivity;
import com.dorbeno.lite.cs.company.ZnakomstvaActivity;

/**
 * A menu of topic cards. Open topics start their own activity, locked topics all show one buy
 * dialog, and one card opens the store page.
 */
public class MainMenuFragment extends PhraseFragmentBase implements
        View.OnClickListener {

    private CardView talkingCard;
    private CardView znakomstvaCard;
    private CardView travelCard;
    private CardView hotelCard;
    private CardView restaurantCard;
    private CardView eventsCard;
    private CardView shoppingCard;
    private CardView excursionCard;
    private CardView communicationCard;
    private CardView bankCard;
    private CardView transportCard;
    private CardView healthCard;
    private CardView sportCard;
    private CardView beautyCard;
    private CardView proishestviyaCard;
    private CardView winterCard;
    private CardView crossPointCard;
    private CardView workCard;
    private CardView addedWordsCard;
    private CardView buyAppCard;
    private CardView toastingCard;
    private CardView featuresCard;
    /**
     * Every click reuses this field, so it holds only the latest intent.
     */
    private Intent intent;

    private TextView buyText;

    /**
     * Created in onViewCreated before any card gets its listener, so onClick never sees it null.
     */
    private DialogFragment buyDialog;

    public static MainMenuFragment newInstance() {
        return new MainMenuFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // A card id with no case here is silently ignored.
        switch (v.getId()) {
            case R.id.cardTalking:
                intent = new Intent(getHostActivity(), SpeakingActivity.class);
                startActivity(intent);
                break;

            case R.id.cardZnakomstva:
                intent = new Intent(getHostActivity(), ZnakomstvaActivity.class);
                startActivity(intent);
                break;

            // The added-words card and every other locked card show this same dialog instance
            // under the same tag.
            case R.id.cardAddedWords:
                buyDialog.show(getFragmentManager(), "byingAppDialog");
                break;

            // Запуск магазина для покупки приложения
            case R.id.cardBuyApp:
                // Only NoSuchMethodError is caught, and when it occurs the tap does nothing.
                try {
                    getActivity().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("market://details?id=com.dorbeno.cs.company.android")));
                } catch (NoSuchMethodError ex) {

                }
                break;

            case R.id.cardTravel:
                intent = new Intent(getHostActivity(), TravelActivity.class);
                startActivity(intent);
                break;

            case R.id.cardHotel:
                intent = new Intent(getHostActivity(), HotelActivity.class);
                startActivity(intent);
                break;

            case R.id.cardRestaurant:
                intent = new Intent(getHostActivity(), RestoranActivity.class);
                startActivity(intent);
                break;

            case R.id.cardRazvlecheniya:
                intent = new Intent(getHostActivity(), EventsActivity.class);
                startActivity(intent);
                break;

            case R.id.cardShopping:
                intent = new Intent(getHostActivity(), BuyingActivity.class);
                startActivity(intent);
                break;

            case R.id.cardExcursion:
                intent = new Intent(getHostActivity(), ExcursionsActivity.class);
                startActivity(intent);
                break;

            case R.id.cardCommunication:
                intent = new Intent(getHostActivity(), CommunicationActivity.class);
                startActivity(intent);
                break;

            case R.id.cardBank:
                intent = new Intent(getHostActivity(), BankActivity.class);
                startActivity(intent);
                break;

            case R.id.cardTransport:
                intent = new Intent(getHostActivity(), TransportActivity.class);
                startActivity(intent);
                break;

            case R.id.cardHealth:
                intent = new Intent(getHostActivity(), HealthActivity.class);
                startActivity(intent);
                break;

            // These locked cards are hidden in onViewCreated, so these cases run only if a card is
            // made visible again.
            case R.id.cardSport:
                buyDialog.show(getFragmentManager(), "byingAppDialog");
                break;

            case R.id.cardBeauty:
                buyDialog.show(getFragmentManager(), "byingAppDialog");
                break;

            case R.id.cardProishestviya:
                buyDialog.show(getFragmentManager(), "byingAppDialog");
                break;

            case R.id.cardWinter:
                buyDialog.show(getFragmentManager(), "byingAppDialog");
                break;

            case R.id.cardCrossPoint:
                buyDialog.show(getFragmentManager(), "byingAppDialog");
                break;

            case R.id.cardWork:
                buyDialog.show(getFragmentManager(), "byingAppDialog");
                break;

            case R.id.cardFeatures:
                buyDialog.show(getFragmentManager(), "byingAppDialog");
                break;

            case R.id.cardToasting:
                buyDialog.show(getFragmentManager(), "byingAppDialog");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_screen_fragment, container,
                false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the listeners below, because every locked card's click shows this
        // dialog.
        buyDialog = new ExitDialogFragment();

        AdView mAdView = view.findViewById(R.id.adsDisplay);
        AdRequest adRequest = new AdRequest.Builder().build();
        adRequest.isTestDevice(getActivity());
        mAdView.loadAd(adRequest);

        // The open topic cards stay visible and each starts its own activity.
        this.talkingCard = view.findViewById(R.id.cardTalking);
        this.talkingCard.setOnClickListener(this);

        this.znakomstvaCard = view.findViewById(R.id.cardZnakomstva);
        this.znakomstvaCard.setOnClickListener(this);

        this.travelCard = view.findViewById(R.id.cardTravel);
        this.travelCard.setOnClickListener(this);

        this.hotelCard = view.findViewById(R.id.cardHotel);
        this.hotelCard.setOnClickListener(this);

        this.restaurantCard = view.findViewById(R.id.cardRestaurant);
        this.restaurantCard.setOnClickListener(this);

        this.eventsCard = view.findViewById(R.id.cardRazvlecheniya);
        this.eventsCard.setOnClickListener(this);

        this.shoppingCard = view.findViewById(R.id.cardShopping);
        this.shoppingCard.setOnClickListener(this);

        this.excursionCard = view.findViewById(R.id.cardExcursion);
        this.excursionCard.setOnClickListener(this);

        this.communicationCard = view.findViewById(R.id.cardCommunication);
        this.communicationCard.setOnClickListener(this);

        this.bankCard = view.findViewById(R.id.cardBank);
        this.bankCard.setOnClickListener(this);

        this.transportCard = view.findViewById(R.id.cardTransport);
        this.transportCard.setOnClickListener(this);

        this.healthCard = view.findViewById(R.id.cardHealth);
        this.healthCard.setOnClickListener(this);

        // GONE removes the card from the layout, not just from view. Its listener stays attached.
        this.sportCard = view.findViewById(R.id.cardSport);
        this.sportCard.setOnClickListener(this);
        this.sportCard.setVisibility(View.GONE);

        this.beautyCard = view.findViewById(R.id.cardBeauty);
        this.beautyCard.setOnClickListener(this);
        this.beautyCard.setVisibility(View.GONE);

        this.proishestviyaCard = view.findViewById(R.id.cardProishestviya);
        this.proishestviyaCard.setOnClickListener(this);
        this.proishestviyaCard.setVisibility(View.GONE);

        this.winterCard = view.findViewById(R.id.cardWinter);
        this.winterCard.setOnClickListener(this);
        this.winterCard.setVisibility(View.GONE);

        this.crossPointCard = view.findViewById(R.id.cardCrossPoint);
        this.crossPointCard.setOnClickListener(this);
        this.crossPointCard.setVisibility(View.GONE);

        this.workCard = view.findViewById(R.id.cardWork);
        this.workCard.setOnClickListener(this);
        this.workCard.setVisibility(View.GONE);

        this.addedWordsCard = view.findViewById(R.id.cardAddedWords);
        this.addedWordsCard.setOnClickListener(this);
        this.addedWordsCard.setVisibility(View.GONE);

        // This card stays visible, and its click opens the store page.
        this.buyAppCard = view.findViewById(R.id.cardBuyApp);
        this.buyAppCard.setOnClickListener(this);

        this.toastingCard = view.findViewById(R.id.cardToasting);
        this.toastingCard.setOnClickListener(this);
        this.toastingCard.setVisibility(View.GONE);

        this.featuresCard = view.findViewById(R.id.cardFeatures);
        this.featuresCard.setOnClickListener(this);
        this.featuresCard.setVisibility(View.GONE);

        buyText = view.findViewById(R.id.textViewBuyText);
        // The resource string is parsed as HTML with a red suffix appended, so any markup in the
        // resource is rendered rather than shown as text.
        buyText.setText(Html.fromHtml(getString(R.string.main_screen_text_buying) + "<font color='#EE0000'>" + " 50% скидка" + "</font>"));
    }
}
