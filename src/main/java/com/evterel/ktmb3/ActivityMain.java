/*
 * Runs the single-screen timetable UI. One view flipper (Pager) shows the main search card and
 * each secondary page, MainVM holds all screen state and view references, and Core (CoreService)
 * holds the loaded master data and the search results. Changing the day, time, departure or
 * arrival reruns the departure search on a background thread, and that thread's post step draws
 * the cards; SearchInProgressAsync allows one search at a time. The update chain logs out,
 * authenticates, compares app and timetable versions, then downloads master data and per-service
 * timetables one callback after another before rebuilding Core. Startup order matters: setTheme
 * creates MainVM, onCreate builds Core before binding views, and onPostCreate handles the
 * agreement, the first update check and the first search.
 */
package com.evterel.ktmb3;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evterel.ktmb.R;
import com.evterel.ktmb3.bl.Adv;
import com.evterel.ktmb3.bl.CoreService;
import com.evterel.ktmb3.bl.Tool;
import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.ktmb3.bl.WrappedRewardedAdListener;
import com.evterel.ktmb3.bl.data.FavoriteSearchViewAdapter;
import com.evterel.ktmb3.bl.data.FixedServiceScheduleMasterData;
import com.evterel.ktmb3.bl.data.FrequencyServiceScheduleMasterData;
import com.evterel.ktmb3.bl.data.FullScheduleViewAdapter;
import com.evterel.ktmb3.bl.data.OperatorMasterData;
import com.evterel.ktmb3.bl.data.PickStationViewAdapter;
import com.evterel.ktmb3.bl.data.RecentSearchViewAdapter;
import com.evterel.ktmb3.bl.data.SearchScheduleStationViewAdapter;
import com.evterel.ktmb3.bl.data.SearchServiceGroupViewAdapter;
import com.evterel.ktmb3.bl.data.ServiceMasterData;
import com.evterel.ktmb3.bl.data.StationMasterData;
import com.evterel.ktmb3.bl.data.StationServiceMasterData;
import com.evterel.ktmb3.bl.data.TimetableMasterData;
import com.evterel.ktmb3.bl.data.TrainMasterData;
import com.evterel.ktmb3.model.BaseServiceScheduleModel;
import com.evterel.ktmb3.model.DayOptionModel;
import com.evterel.ktmb3.model.OperatorModel;
import com.evterel.ktmb3.model.ServiceModel;
import com.evterel.ktmb3.model.StationModel;
import com.evterel.ktmb3.model.core.FavoriteSearchModel;
import com.evterel.ktmb3.model.core.RecentSearchModel;
import com.evterel.ktmb3.viewmodel.MainViewModel;
import com.evterel.lib.app.Dialog;
import com.evterel.lib.app.Permission;
import com.evterel.lib.app.Viewer;
import com.evterel.lib.core.DateTime;
import com.evterel.lib.core.Hack;
import com.evterel.lib.core.Primitive;
import com.evterel.lib.core.network.Connectivity;
import com.evterel.lib.core.primitive.Text;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class ActivityMain extends AppCompatActivity {

	public static Intent newIntent(Context thisApp) { return new Intent(thisApp, ActivityMain.class); }

	//////////////// Essential /////////////////////////////

		private class MyLicenseCheckerCallback implements LicenseCheckerCallback {

			/**
			 * Called by the license checker on success. The result is stored in encrypted
			 * preferences and in MainVM, then the activity is recreated on the UI thread so the
			 * screen rebuilds in the licensed state. The isFinishing check drops results that
			 * arrive after the screen has begun to close.
			 */
			public void allow(int reason) {

				if (isFinishing()) return;
				Hack.PreferenceEncrypt.put(ActivityMain.this, "licenseStatus", "LICENSED");
				MainVM.LicStatus = "LICENSED";
				runOnUiThread(() -> recreate());

			}

			/**
			 * Records the denial the same way allow records success, then shows a non-cancelable
			 * dialog. A RETRY reason offers a button that runs licenseCheck again; any other
			 * reason offers a button that opens the store listing in-app and finishes the
			 * activity. Both dialogs are posted with runOnUiThread, so they show on the UI thread
			 * whichever thread delivers the callback.
			 */
			public void dontAllow(int reason) {

				if (isFinishing()) return;
				Hack.PreferenceEncrypt.put(ActivityMain.this, "licenseStatus", "LICENSE_NOT");
				MainVM.LicStatus = "LICENSE_NOT";

				if (reason == Policy.RETRY)
					runOnUiThread(()-> Dialog.show(ActivityMain.this, R.string.ktmb_t1, R.string.ktmb_t228, R.string.ktmb_t229, (dialog, which) -> licenseCheck(), false));
				else
					runOnUiThread(()-> Dialog.show(ActivityMain.this, R.string.ktmb_t1, R.string.ktmb_t226, R.string.ktmb_t227, (dialog, which) -> { Viewer.asUrlInApp(ActivityMain.this, "https://play.google.com/store/apps/details?id=com.evterel.ktmbgreat"); finish(); }, false));

			}

			public void applicationError(int errorCode) {

				// Checker errors are handled as a denial, with the error code passed in as the
				// reason.
				dontAllow(errorCode);

			}

		}

		/**
		 * Created by onPreInit from setTheme; every other method reads and writes screen state,
		 * inputs and view references through it.
		 */
		MainViewModel MainVM;

		/**
		 * Holds master data and search results. It is replaced by a new instance after downloads,
		 * so fresh data is read. Background searches hold it only weakly.
		 */
		CoreService Core;

		/**
		 * Runs a full-schedule search for the chosen service. The references are weak, so a
		 * pending search does not keep the view model or Core alive; here and in the two searches
		 * below, each step holds them while it runs and does nothing once they are gone.
		 * SearchInProgressAsync is set before the search and cleared after; the search starters
		 * return early while it is set.
		 */
		private static class FullScheduleThread extends com.evterel.lib.core.Thread {

			/**
			 * Used only through the two-argument constructor below, which chains here before it
			 * sets the weak references.
			 */
			private FullScheduleThread() {}

			FullScheduleThread(CoreService thisCore, MainViewModel thisMainVM) {

				this();
				this.thisCore = new WeakReference<>(thisCore);
				this.thisMainVM = new WeakReference<>(thisMainVM);

			}

			private WeakReference<CoreService> thisCore;

			private WeakReference<MainViewModel> thisMainVM;

			@Override
			protected void onPreExecute() {

				// Empties the three header texts and the list rows, so the previous service is not
				// shown while the new search runs.
				thisMainVM.get().SearchInProgressAsync = true;
				thisMainVM.get().CardFullServiceName.setText("");
				thisMainVM.get().CardFullFirstLast.setText("");
				thisMainVM.get().CardFullStation.setText("");
				thisMainVM.get().CardFullList.removeAllViews();
				super.onPreExecute();

			}

			@Override
			protected Void doInBackground(String... data) {

				// The query is built from MainVM's current service, first-station and last-station
				// selection. Results are left in core.SearchedServiceSchedules for the post step
				// instead of being returned.
				CoreService core = thisCore.get();
				MainViewModel vm = thisMainVM.get();
				if (core == null || vm == null) return super.doInBackground(data);
				core.searchServiceSchedule(vm.toFullScheduleModel());
				return super.doInBackground(data);

			}

			@Override
			protected void onPostExecute(Void result) {

				CoreService core = thisCore.get();
				MainViewModel vm = thisMainVM.get();
				if (core == null || vm == null) return;
				// With results, the full list is drawn and its page shown. With none, only a short
				// snackbar appears and the current page stays. The flag is cleared in both
				// branches.
				if (core.SearchedServiceSchedules.size() > 0) {
					vm.This.renderFullScheduleList();
					vm.This.onPageChange(MainViewModel.PAGE_LIST_FULL);
				} else {
					Snackbar.make(vm.SnackBarView, R.string.ktmb_t400, Snackbar.LENGTH_SHORT).show();
				}
				vm.SearchInProgressAsync = false;
				super.onPostExecute(result);

			}

		}

		/**
		 * Runs the main departure search for the chosen station, arrival, day and time, then
		 * redraws the result cards. It follows the same weak-reference and SearchInProgressAsync
		 * pattern as FullScheduleThread.
		 */
		private static class IncomingServiceThread extends com.evterel.lib.core.Thread {

			private IncomingServiceThread() {}

			IncomingServiceThread(CoreService thisCore, MainViewModel thisMainVM) {

				this();
				this.thisCore = new WeakReference<>(thisCore);
				this.thisMainVM = new WeakReference<>(thisMainVM);

			}

			private WeakReference<CoreService> thisCore;

			private WeakReference<MainViewModel> thisMainVM;

			@Override
			protected void onPreExecute() {

				thisMainVM.get().SearchInProgressAsync = true;
				// Clears the previous departure rows before the search starts.
				thisMainVM.get().CardServiceScheduleList.removeAllViews();
				super.onPreExecute();

			}

			@Override
			protected Void doInBackground(String... data) {

				CoreService core = thisCore.get();
				MainViewModel vm = thisMainVM.get();
				if (core == null || vm == null) return super.doInBackground(data);
				// Two searches run in order, first the chosen day and then the next day, and only
				// then are the results grouped. renderServiceScheduleList later passes core's
				// next-day position to the adapter, and row clicks report whether a row is a
				// next-day one.
				core.searchServiceSchedule(vm.toSearchServiceScheduleModel());
				core.searchServiceSchedule(vm.toNextDaySearchServiceScheduleModel());
				core.groupSearchedServiceSchedule();
				return super.doInBackground(data);

			}

			@Override
			protected void onPostExecute(Void result) {

				CoreService core = thisCore.get();
				MainViewModel vm = thisMainVM.get();
				if (core == null || vm == null) return;
				// On results, redraws the departure list, the recent-search list and the favorite
				// card's visibility. With no results, only a short snackbar is shown.
				if (core.SearchedServiceSchedules.size() > 0) {
					vm.This.renderServiceScheduleList();
					vm.This.renderRecentSearchList();
					vm.This.renderServiceScheduleFavorite();
				} else {
					Snackbar.make(vm.SnackBarView, R.string.ktmb_t400, Snackbar.LENGTH_SHORT).show();
				}
				vm.SearchInProgressAsync = false;
				super.onPostExecute(result);

			}

		}

		/**
		 * Loads the stops of the one departure row kept in MainVM.SearchScheduleStation and shows
		 * them on the station-list page.
		 */
		private static class ScheduleStationThread extends com.evterel.lib.core.Thread {

			private ScheduleStationThread() {}

			ScheduleStationThread(CoreService thisCore, MainViewModel thisMainVM) {

				this();
				this.thisCore = new WeakReference<>(thisCore);
				this.thisMainVM = new WeakReference<>(thisMainVM);

			}

			private WeakReference<CoreService> thisCore;

			private WeakReference<MainViewModel> thisMainVM;

			@Override
			protected void onPreExecute() {

				thisMainVM.get().SearchInProgressAsync = true;
				thisMainVM.get().CardScheduleStationList.removeAllViews();
				super.onPreExecute();

			}

			@Override
			protected Void doInBackground(String... data) {

				CoreService core = thisCore.get();
				MainViewModel vm = thisMainVM.get();
				if (core == null || vm == null) return super.doInBackground(data);
				// When the clicked row came from the next-day part of the results, the day
				// searched is DayOptionModel.getNextDayOption(SearchDayOption) instead of
				// SearchDayOption itself.
				core.searchScheduleStation(vm.SearchScheduleStation, vm.SearchScheduleStationNextDay
						? DayOptionModel.getNextDayOption(vm.SearchDayOption)
						: vm.SearchDayOption);
				return super.doInBackground(data);

			}

			@Override
			protected void onPostExecute(Void result) {

				CoreService core = thisCore.get();
				MainViewModel vm = thisMainVM.get();
				if (core == null || vm == null) return;
				// Switches to the station-list page only when stops were found; otherwise a short
				// snackbar is shown and the page stays.
				if (core.SearchedScheduleStations.size() > 0) {
					vm.This.renderScheduleStationList();
					vm.This.onPageChange(MainViewModel.PAGE_LIST_STATION);
				} else {
					Snackbar.make(vm.SnackBarView, R.string.ktmb_t400, Snackbar.LENGTH_SHORT).show();
				}
				vm.SearchInProgressAsync = false;
				super.onPostExecute(result);

			}

		}

	private void handleLicense() {

	}

	private void licenseCheck() {

		// Starts a license check with the checker and callback kept in MainVM. The retry dialog in
		// the callback calls this again.
		MainVM.LicChecker.checkAccess(MainVM.LicCheckerCallback);

	}

	private void onPreInit() {

		// Runs from setTheme, ahead of onCreate, so MainVM and its ad unit ids exist before onInit
		// and the views use them. MainVM.This lets the static search threads call back into this
		// activity through the view model.
		MainVM = new MainViewModel();
		MainVM.This = this;

		MainVM.Ad.AdUnitId = getString(R.string.ad_unit_main);
		MainVM.Ad.RewardedAdUnitId = getString(R.string.ad_unit_update);

	}

	private void onInit() {

		// Runs before super.onCreate. Core loads the stored master data, and the departure key
		// saved under searchStationV1 (empty on a first launch) is turned back into a station by
		// Core.getDefaultStation.
		Core = new CoreService(this);

		String key = Hack.Preference.get(this, "searchStationV1", "");
		MainVM.SearchStation = Core.getDefaultStation(key);

		// The fused location client is created once here and reused by each nearest-station
		// lookup.
		MainVM.GpsProvider = LocationServices.getFusedLocationProviderClient(this);

		handleLicense();

		MainVM.Ad.CoreActivity = this;

	}

	private void onPostInit() {

		// Must run after setContentView, because findViewById returns null before the layout is
		// inflated. Every card view is bound into MainVM here.
		setTitle(R.string.ktmb_t1);

		MainVM.Pager = findViewById(R.id.pager);

		MainVM.SnackBarView = findViewById(R.id.snackBarView);

		MainVM.CardSearchDayOption = findViewById(R.id.dayOption);
		MainVM.CardSearchDepartTime = findViewById(R.id.departTime);
		MainVM.CardSearchStation = findViewById(R.id.station);
		MainVM.CardSearchArrival = findViewById(R.id.arrival);

		MainVM.CardPickStationName = findViewById(R.id.pickStationName);
		MainVM.CardPickStationName.setEndIconOnClickListener(this::onPickStationClearClick);
		MainVM.CardPickStationNameInput = MainVM.CardPickStationName.getEditText();
		if (MainVM.CardPickStationNameInput != null) {
			// Each edit of the name field reruns the station query by name and redraws the pick
			// list. This covers typing and text set from code, such as the nearest-station lookup
			// or clearing.
			MainVM.CardPickStationNameInput.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) { }

				@Override
				public void afterTextChanged(Editable s) {
					ActivityMain.this.onPickStationInputChanged(s);
				}

			});
		}

		MainVM.CardPickStationList = findViewById(R.id.pickStationList);
		// Each RecyclerView gets its own vertical layout manager; a RecyclerView without one lays
		// out no rows.
		LinearLayoutManager thisPickStationLayout = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		MainVM.CardPickStationList.setLayoutManager(thisPickStationLayout);

		MainVM.CardServiceScheduleFavorite = findViewById(R.id.serviceScheduleFavorite);
		MainVM.CardServiceScheduleList = findViewById(R.id.serviceScheduleList);

		MainVM.CardScheduleStationList = findViewById(R.id.scheduleStationList);
		LinearLayoutManager thisScheduleStationLayout = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		MainVM.CardScheduleStationList.setLayoutManager(thisScheduleStationLayout);

		MainVM.CardFullServiceName = findViewById(R.id.fullServiceName);
		MainVM.CardFullFirstLast = findViewById(R.id.fullFirstLast);
		MainVM.CardFullStation = findViewById(R.id.fullStation);

		MainVM.CardFullList = findViewById(R.id.fullList);
		LinearLayoutManager thisFullLayout = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		MainVM.CardFullList.setLayoutManager(thisFullLayout);

		MainVM.CardRecentSearchList = findViewById(R.id.recentSearchList);
		LinearLayoutManager thisRecentSearchLayout = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		MainVM.CardRecentSearchList.setLayoutManager(thisRecentSearchLayout);

		MainVM.CardFavoriteSearchList = findViewById(R.id.favoriteSearchList);
		LinearLayoutManager thisFavoriteSearchLayout = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		MainVM.CardFavoriteSearchList.setLayoutManager(thisFavoriteSearchLayout);

		MainVM.CardReferenceAboutInfo = findViewById(R.id.aboutInfo);
		// API 24 and later take the mode flag; older versions only have the one-argument fromHtml.
		// LinkMovementMethod makes links in the text tappable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			MainVM.CardReferenceAboutInfo.setText(Html.fromHtml(getString(R.string.ktmb_t76), Html.FROM_HTML_MODE_LEGACY));
		else // noinspection
			MainVM.CardReferenceAboutInfo.setText(Html.fromHtml(getString(R.string.ktmb_t76)));
		MainVM.CardReferenceAboutInfo.setMovementMethod(LinkMovementMethod.getInstance());

		MainVM.CardReferenceFunFactInfo = findViewById(R.id.funFactInfo);

		MainVM.CardUpdateCurrentVersion = findViewById(R.id.updateCurrentVersion);
		MainVM.CardUpdateAutoCheckUpdate = findViewById(R.id.updateAutoCheckUpdate);
		MainVM.CardUpdateOperator = findViewById(R.id.updateOperator);
		MainVM.CardUpdateStation = findViewById(R.id.updateStation);
		MainVM.CardUpdateTimetableType = findViewById(R.id.updateTimetableType);
		MainVM.CardUpdateService = findViewById(R.id.updateService);
		MainVM.CardUpdateTrain = findViewById(R.id.updateTrain);
		MainVM.CardUpdateServiceSchedule = findViewById(R.id.updateServiceSchedule);
		MainVM.CardUpdateServiceScheduleProgress = findViewById(R.id.updateServiceScheduleProgress);
		MainVM.CardUpdateButton = findViewById(R.id.updateDownload);

		MainVM.CardUpdateSupportAdFreeAppButton = findViewById(R.id.updateSupportAdFreeApp);
		MainVM.CardUpdateSupportAdFreeAppButton.setVisibility(View.VISIBLE);

		MainVM.Ad.RevokeViewId = R.id.adRevoke;

		// These initial renders run only after every view above is bound, since each writes into
		// those views.
		setDayOption(null);
		setTime();
		setSearchStation();
		renderRecentSearchList();
		setCurrentVersion();
		renderAutoCheck();

	}

	private void setDayOption(Integer option) {

		// A non-null option is stored first, then the caption is redrawn from SearchDayOption. A
		// null argument only redraws, and a value matching none of the seven days leaves the
		// caption as it was.
		if (option != null)
			MainVM.SearchDayOption = option;

		if (MainVM.SearchDayOption == DayOptionModel.SUNDAY)
			MainVM.CardSearchDayOption.setText(R.string.ktmb_t87);
		else if (MainVM.SearchDayOption == DayOptionModel.MONDAY)
			MainVM.CardSearchDayOption.setText(R.string.ktmb_t88);
		else if (MainVM.SearchDayOption == DayOptionModel.TUESDAY)
			MainVM.CardSearchDayOption.setText(R.string.ktmb_t89);
		else if (MainVM.SearchDayOption == DayOptionModel.WEDNESDAY)
			MainVM.CardSearchDayOption.setText(R.string.ktmb_t90);
		else if (MainVM.SearchDayOption == DayOptionModel.THURSDAY)
			MainVM.CardSearchDayOption.setText(R.string.ktmb_t91);
		else if (MainVM.SearchDayOption == DayOptionModel.FRIDAY)
			MainVM.CardSearchDayOption.setText(R.string.ktmb_t92);
		else if (MainVM.SearchDayOption == DayOptionModel.SATURDAY)
			MainVM.CardSearchDayOption.setText(R.string.ktmb_t93);

	}

	private void showDayOptionMenu(View v) {

		PopupMenu thisDayOptionPopup = new PopupMenu(this, v);

		// Display pop up menu
		thisDayOptionPopup.getMenuInflater().inflate(R.menu.menu_day_option, thisDayOptionPopup.getMenu());
		// Each choice stores its day, and Today converts today's date with
		// DayOptionModel.getDayOfWeek. The search reruns after any item click, including one that
		// matches no branch.
		thisDayOptionPopup.setOnMenuItemClickListener(menuItem -> {
			if (menuItem.getItemId() == R.id.dayOptionSun) {
				setDayOption(DayOptionModel.SUNDAY);
			} else if (menuItem.getItemId() == R.id.dayOptionMon) {
				setDayOption(DayOptionModel.MONDAY);
			} else if (menuItem.getItemId() == R.id.dayOptionTue) {
				setDayOption(DayOptionModel.TUESDAY);
			} else if (menuItem.getItemId() == R.id.dayOptionWed) {
				setDayOption(DayOptionModel.WEDNESDAY);
			} else if (menuItem.getItemId() == R.id.dayOptionThu) {
				setDayOption(DayOptionModel.THURSDAY);
			} else if (menuItem.getItemId() == R.id.dayOptionFri) {
				setDayOption(DayOptionModel.FRIDAY);
			} else if (menuItem.getItemId() == R.id.dayOptionSat) {
				setDayOption(DayOptionModel.SATURDAY);
			} else if (menuItem.getItemId() == R.id.dayOptionToday) {
				Calendar today = DateTime.getTodayDate();
				setDayOption(DayOptionModel.getDayOfWeek(today));
			}
			onSearchSchedule();
			return true;
		});
		thisDayOptionPopup.show();

	}

	private String getTimeCaption() {
		// Builds the depart-time caption by inserting SearchDepartTime, formatted with the pattern
		// from Tool.TimeFormat, into the ktmb_t369 format string.
		String formatter = (String) getResources().getText(R.string.ktmb_t369);
		return String.format(Locale.getDefault(), formatter,
				DateTime.format(MainVM.SearchDepartTime, Tool.TimeFormat(this)));
	}

	private void setTime() {
		MainVM.CardSearchDepartTime.setText(getTimeCaption());
	}

	public void showTimePicker() {

		// The picker starts at the stored hour and minute and follows the device's 24-hour
		// setting. Picking a time stores it through Tool.DateTimeMidnight, redraws the caption and
		// reruns the search.
		TimePickerDialog t = new TimePickerDialog(this,(view, hour, minute) -> {
			MainVM.SearchDepartTime = Tool.DateTimeMidnight(hour, minute);
			setTime();
			onSearchSchedule();
		}, MainVM.SearchDepartTime.get(Calendar.HOUR_OF_DAY), MainVM.SearchDepartTime.get(Calendar.MINUTE),
				DateFormat.is24HourFormat(this));
		// The dialog is shown before its negative button is fetched, because an AlertDialog
		// creates its buttons only when shown and getButton returns null before that.
		t.show();
		Button resetButton = t.getButton(DialogInterface.BUTTON_NEGATIVE);
		resetButton.setText(R.string.ktmb_t58);
		// The relabelled negative button resets the time with DateTimeMidnight(null, null) and
		// reruns the search. It then cancels the dialog itself, because a replaced button listener
		// no longer dismisses it.
		resetButton.setOnClickListener(v -> {
			MainVM.SearchDepartTime = Tool.DateTimeMidnight(null, null);
			setTime();
			onSearchSchedule();
			t.cancel();
		});

	}

	private void setSearchStation() {
		// Saves the departure key under searchStationV1 so that onInit and the update flow can
		// restore it, then shows the station name.
		Hack.Preference.put(this, "searchStationV1", MainVM.SearchStation.Key);
		MainVM.CardSearchStation.setText(MainVM.SearchStation.Name);
	}

	private void setSearchArrival() {
		// A null arrival shows the ktmb_t67 text instead of a station name.
		MainVM.CardSearchArrival.setText(MainVM.SearchArrival == null ?
				getString(R.string.ktmb_t67) : MainVM.SearchArrival.Name);
	}

	private void renderPickStationList() {

		// The adapter is created on first use and its row click is wired once; later calls only
		// swap in MainVM.PickStationList. A chosen row becomes the departure or the arrival
		// depending on which button opened the page. For example, after onSearchArrivalClick it
		// becomes SearchArrival; the search then reruns and onPageMain returns to main, clearing
		// the target and the name field.
		PickStationViewAdapter m = (PickStationViewAdapter) MainVM.CardPickStationList.getAdapter();
		if (m == null) {
			PickStationViewAdapter a = new PickStationViewAdapter(MainVM.PickStationList);
			MainVM.CardPickStationList.setAdapter(a);
			a.setOnRowClick(station -> {
				if (MainVM.PickStationButtonToSelect == MainVM.CardSearchStation) {
					MainVM.SearchStation = station;
					setSearchStation();
				} else {
					MainVM.SearchArrival = station;
					setSearchArrival();
				}
				onSearchSchedule();
				onPageMain();
			});
		} else {
			m.updateDataSet(MainVM.PickStationList);
		}
		MainVM.CardPickStationList.refreshDrawableState();

	}

	private void onPickStationNameQuery(String name) {
		// Filters stations by the typed name through Core. An empty string arrives from the clear
		// button and from leaving the page.
		MainVM.PickStationList = Core.queryStationByName(name);
		renderPickStationList();
	}

	private void showPickStationCard() {
		// Opens the pick page with the full station list, not the last filtered one.
		MainVM.PickStationList = Core.Station.getStations();
		renderPickStationList();
		onPageChange(MainViewModel.PAGE_PICK_STATION);
	}

	private void clearPickStationName() {
		MainVM.CardPickStationNameInput.setText("");
	}

	private void gpsSetNearestStation(Location location) {

		// Does nothing once the pick page has been left, since leaving clears
		// PickStationButtonToSelect. Otherwise the nearest station's name goes into the field and
		// the text watcher narrows the list to it. If no station is found, the field is left
		// untouched.
		if (MainVM.PickStationButtonToSelect == null) return;

		StationModel st = Core.findNearestStation(location);
		if (st != null)
			MainVM.CardPickStationNameInput.setText(st.Name);

	}

	private void gpsAskToTurnOnLocation() {

		// Offers to open the system location settings; both buttons close the dialog.
		Dialog.show(this, R.string.ktmb_t1, R.string.ktmb_t155,
				android.R.string.ok, (dialog, which) -> {
			Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			Tool.startCompat(this, i);
			dialog.cancel();
		}, android.R.string.cancel, (dialog, which) -> dialog.cancel());

	}

	private void gpsStopLocationUpdate() {

		// Removes the callback only when one was created. The callback object is kept, so a later
		// start reuses it.
		if (MainVM.GpsCallback != null)
			MainVM.GpsProvider.removeLocationUpdates(MainVM.GpsCallback);

	}

	private void gpsStartLocationUpdate() {

		// The request and the callback are built once and reused. Updates come every 10,000 ms,
		// never faster than every 5,000 ms, at balanced power accuracy.
		if (MainVM.GpsRequest == null) {
			MainVM.GpsRequest = LocationRequest.create();
			MainVM.GpsRequest.setInterval(1000*10);
			MainVM.GpsRequest.setFastestInterval(1000*5);
			MainVM.GpsRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		}

		if (MainVM.GpsCallback == null)
			MainVM.GpsCallback = new LocationCallback() {

				@Override
				public void onLocationAvailability(LocationAvailability locationAvailability) {

					// If location becomes unavailable mid-request, updates stop and the user is
					// asked to turn location on.
					if (!locationAvailability.isLocationAvailable()) {

						gpsStopLocationUpdate();
						gpsAskToTurnOnLocation();

					}

				}

				@Override
				public void onLocationResult(LocationResult locationResult) {

					// One fix is enough: updates stop at the first result, and its first location
					// is used.
					gpsStopLocationUpdate();
					gpsSetNearestStation(locationResult.getLocations().get(0));

				}
			};

		try {

			// Callbacks are delivered on the calling thread's looper, and requireNonNull throws on
			// a thread without one. A SecurityException, thrown when location permission is
			// missing, is only logged.
			MainVM.GpsProvider.requestLocationUpdates(MainVM.GpsRequest, MainVM.GpsCallback, Objects.requireNonNull(Looper.myLooper()));

		} catch (SecurityException e) {

			e.printStackTrace();

		}

	}

	private void gpsFindNearestStation() {

		try {

			// Tries the cached last location first and falls back to live updates when none is
			// cached. The success listener is bound to this activity, so it is removed when the
			// activity stops.
			MainVM.GpsProvider.getLastLocation()
					.addOnSuccessListener(this, location -> {

						if (location == null) {
							gpsStartLocationUpdate();
						} else {
							gpsSetNearestStation(location);
						}

					});

		} catch (SecurityException e) {

			e.printStackTrace();

		}

	}

	private void switchSearchStation() {
		// With no arrival there is nothing to swap, so nothing changes and no search runs.
		if (MainVM.SearchArrival == null) return;
		StationModel st = MainVM.SearchArrival;
		MainVM.SearchArrival = MainVM.SearchStation;
		MainVM.SearchStation = st;
		setSearchStation();
		setSearchArrival();
		onSearchSchedule();
	}

	private void clearSearchArrival() {
		// Clears the arrival, redraws its placeholder and reruns the search.
		MainVM.SearchArrival = null;
		setSearchArrival();
		onSearchSchedule();
	}

	private void renderServiceScheduleFavorite() {
		// The favorite card is visible only while at least one favorite search is stored.
		MainVM.CardServiceScheduleFavorite.setVisibility(
				Core.FavoriteSearch.getSearches().size() > 0 ?
						View.VISIBLE : View.GONE
		);
	}

	private void renderServiceScheduleList() {
		// Rebuilds the grouped departure list from Core's latest results. The full-schedule action
		// stores the row's service and first and last stations before searching; those values
		// later make back from the stop list return to the full list. The favorite action saves
		// the service with its departure and arrival stations, and a row click opens its stop
		// list, noting next-day rows.
		SearchServiceGroupViewAdapter.renderSearchServiceGroupViewAdapter(this, MainVM.CardServiceScheduleList,
				new SearchServiceGroupViewAdapter.OnRowClickListener() {
					@Override
					public void onFullScheduleClick(BaseServiceScheduleModel storedDepart) {
						MainVM.SearchService = storedDepart.Service;
						MainVM.SearchFirstStation = storedDepart.FirstStation;
						MainVM.SearchLastStation = storedDepart.LastStation;
						searchFullSchedule();
					}

					@Override
					public void onFavoriteClick(BaseServiceScheduleModel storedDepart, BaseServiceScheduleModel storedArrival) {
						Core.FavoriteSearch.putNewSearch(
								storedDepart.Service,
								storedDepart.Station,
								storedArrival.Station
						);
						Snackbar.make(MainVM.SnackBarView, R.string.ktmb_t414, Snackbar.LENGTH_SHORT).show();
						renderServiceScheduleFavorite();
					}

					@Override
					public void onRowClick(BaseServiceScheduleModel storedDepart, BaseServiceScheduleModel storedArrival, boolean nextDay) {
						MainVM.SearchScheduleStation = storedDepart;
						MainVM.SearchScheduleStationNextDay = nextDay;
						onScheduleStationClick(null);
					}
				},
				Core.SearchedServiceGroups, Core.SearchedServiceSchedules, Core.SearchedServiceSchedulesNextDayPosition);
		MainVM.CardServiceScheduleList.refreshDrawableState();
	}

	private void searchServiceSchedule() {
		// While another search runs, the request is dropped, not queued.
		if (MainVM.SearchInProgressAsync) return;
		new ActivityMain.IncomingServiceThread(Core, MainVM).execute("");
	}

	private void renderScheduleStationList() {

		// The adapter is built once with the results and the current departure and arrival, then
		// refreshed with the same three values. Tapping a station asks for confirmation before
		// Viewer.asGpsInApp opens its Gps value.
		SearchScheduleStationViewAdapter m = (SearchScheduleStationViewAdapter) MainVM.CardScheduleStationList.getAdapter();
		if (m == null) {
			SearchScheduleStationViewAdapter a = new SearchScheduleStationViewAdapter(this,
					Core.SearchedScheduleStations,
					MainVM.SearchStation,
					MainVM.SearchArrival);
			MainVM.CardScheduleStationList.setAdapter(a);
			a.setStationClick(station -> {

				Dialog.show(this, R.string.ktmb_t81, R.string.ktmb_t416,
						android.R.string.ok, (dialog, which) ->
								Viewer.asGpsInApp(this, station.Gps)
						, android.R.string.cancel, null);

			});
		} else {
			m.updateDataSet(Core.SearchedScheduleStations, MainVM.SearchStation, MainVM.SearchArrival);
		}
		MainVM.CardScheduleStationList.refreshDrawableState();

	}

	private void searchScheduleStation() {
		if (MainVM.SearchInProgressAsync) return;
		new ActivityMain.ScheduleStationThread(Core, MainVM).execute("");
	}

	private void renderFullScheduleList() {

		// The first key of SearchedServiceSchedules is read as departSchedule and its mapped value as
		// arriveSchedule. The header reads "X > Y", or "X > ..." when there is no value or the value
		// is the key itself.
		if (Core.SearchedServiceSchedules.size() > 0) {
			BaseServiceScheduleModel departSchedule = (BaseServiceScheduleModel) Core.SearchedServiceSchedules.keySet().toArray()[0];
			BaseServiceScheduleModel arriveSchedule = Core.SearchedServiceSchedules.get(departSchedule);
			String firstLast = departSchedule.FirstStation.Name + " >> " + departSchedule.LastStation.Name;
			String stationStr = departSchedule.Station.Name + " > ";
			stationStr += arriveSchedule == null || departSchedule == arriveSchedule
					? "..." : arriveSchedule.Station.Name;
			MainVM.CardFullServiceName.setText(departSchedule.Service.Name);
			MainVM.CardFullFirstLast.setText(firstLast);
			MainVM.CardFullStation.setText(stationStr);
		}

		FullScheduleViewAdapter m = (FullScheduleViewAdapter) MainVM.CardFullList.getAdapter();
		if (m == null) {
			FullScheduleViewAdapter a = new FullScheduleViewAdapter(this, Core.SearchedServiceSchedules);
			MainVM.CardFullList.setAdapter(a);
			// Rows in the full list always open their stops as same-day.
			a.setOnRowClick((storedDepart, storedArrival) -> {
				MainVM.SearchScheduleStation = storedDepart;
				MainVM.SearchScheduleStationNextDay = false;
				onScheduleStationClick(null);
			});
		} else {
			m.updateDataSet(Core.SearchedServiceSchedules);
		}
		MainVM.CardFullList.refreshDrawableState();

	}

	private void searchFullSchedule() {
		if (MainVM.SearchInProgressAsync) return;
		new ActivityMain.FullScheduleThread(Core, MainVM).execute("");
	}

	private void onFailed() {
		// Shared failure end of the manual update chain: it re-enables the download button that
		// onUpdate disabled and reports the error.
		MainVM.CardUpdateButton.setEnabled(true);
		Snackbar.make(MainVM.SnackBarView, R.string.ktmb_t402, Snackbar.LENGTH_SHORT).show();
	}

	/**
	 * The cast expects each update row to be a MaterialButton. Icons move between the hourglass
	 * (pending) and done drawables.
	 */
	private void setMaterialIcon(Button button, int iconResId) {
		((MaterialButton) button).setIcon(ContextCompat.getDrawable(this, iconResId));
	}

	/**
	 * Downloads one service timetable per call, counting WebUpdatedTimetable down to zero. Each
	 * pull's success and error callbacks call back in, so services are fetched one after another.
	 * The progress text counts handled services: with 12 services and 12 remaining it shows
	 * (1/12); with 1 remaining it shows (12/12).
	 */
	private void onUpdateTimetable() {

		// Once the counter reaches zero, the new timetable version is stored, Core is rebuilt to
		// load the fresh data and the saved departure station is looked up in it again.
		// WebUpdatedDone then tells onPageMain to rerun the search when the update page is left.
		if (MainVM.WebUpdatedTimetable <= 0) {
			WebAsset.setTimetableVersion(this, MainVM.WebTimetableVersion);
			Core = new CoreService(this);
			String key = Hack.Preference.get(this, "searchStationV1", "");
			MainVM.SearchStation = Core.getDefaultStation(key);
			setSearchStation();
			setMaterialIcon(MainVM.CardUpdateServiceSchedule, R.drawable.outline_download_done_24);
			renderRecentSearchList();
			setCurrentVersion();
			Snackbar.make(MainVM.SnackBarView, R.string.ktmb_t405, Snackbar.LENGTH_LONG).show();
			MainVM.WebUpdatedDone = true;
			onPageMain();
			return;
		}

		int serviceCount = Core.Service.getServices().size();
		StringBuilder processBuilder = new StringBuilder();
		processBuilder.append("(");
		processBuilder.append((serviceCount - MainVM.WebUpdatedTimetable + 1));
		processBuilder.append("/");
		processBuilder.append(serviceCount);
		processBuilder.append(")");
		String process = processBuilder.toString();

		MainVM.CardUpdateServiceScheduleProgress.setText(process);

		// The count itself is the service number looked up. It is lowered before the pull so the
		// next call moves on, and a number with no service is skipped by recursing straight away.
		ServiceModel s = Core.searchService(MainVM.WebUpdatedTimetable);
		MainVM.WebUpdatedTimetable--;
		if (s == null) {

			onUpdateTimetable();
			return;

		} else {

			WebAsset.pullTimetable(this, s.Id, data -> {

				// The service's timetable type decides which store receives the decompressed data.
				// Any other type is not stored, and the chain continues either way, as it does
				// after a failed pull.
				if ("fixed".equalsIgnoreCase(s.Timetable.Key)) {

					FixedServiceScheduleMasterData.putSchedules(this, s, Text.decompress(data));

				} else if ("frequency".equalsIgnoreCase(s.Timetable.Key)) {

					FrequencyServiceScheduleMasterData.putSchedules(this, s, Text.decompress(data));

				}

				onUpdateTimetable();

			}, error -> onUpdateTimetable());

		}

	}

	/**
	 * Pulls one master-data file per call, counting WebUpdatedTask down. Each success stores the
	 * decompressed file and marks its row done, and both success and failure call back in. If the
	 * counter starts at 6, the order is operator, station, timetable type, service, train and
	 * station-service; a count of 0 then starts the timetable phase.
	 */
	private void onUpdateMasterData() {

		if (MainVM.WebUpdateEarned <= 0) {
			// Without an earned reward nothing is downloaded and the button is enabled again.
			MainVM.CardUpdateButton.setEnabled(true);
			return;
		}

		if (MainVM.WebUpdatedTask <= 0) {

			// Core is rebuilt so the service list just downloaded decides how many timetables to
			// fetch. With no services the update ends here with the up-to-date message.
			Core = new CoreService(this);
			MainVM.WebUpdatedTimetable = Core.Service.getServices().size();
			if (MainVM.WebUpdatedTimetable <= 0) {
				Snackbar.make(MainVM.SnackBarView, R.string.ktmb_t405, Snackbar.LENGTH_LONG).show();
				onPageMain();
			} else {
				onUpdateTimetable();
			}
			return;

		} else {

			if (MainVM.WebUpdatedTask >= 6) {

				WebAsset.pullOperator(this, d -> {
					OperatorMasterData.putOperators(this, Text.decompress(d));
					setMaterialIcon(MainVM.CardUpdateOperator, R.drawable.outline_download_done_24);
					onUpdateMasterData();
				}, error -> onUpdateMasterData());

			} else if (MainVM.WebUpdatedTask >= 5) {

				WebAsset.pullStation(this, d -> {
					StationMasterData.putStations(this, Text.decompress(d));
					setMaterialIcon(MainVM.CardUpdateStation, R.drawable.outline_download_done_24);
					onUpdateMasterData();
				}, error -> onUpdateMasterData());

			} else if (MainVM.WebUpdatedTask >= 4) {

				WebAsset.pullTimetableType(this, d -> {
					TimetableMasterData.putTimetables(this, Text.decompress(d));
					setMaterialIcon(MainVM.CardUpdateTimetableType, R.drawable.outline_download_done_24);
					onUpdateMasterData();
				}, error -> onUpdateMasterData());

			} else if (MainVM.WebUpdatedTask >= 3) {

				WebAsset.pullService(this, d -> {
					ServiceMasterData.putServices(this, Text.decompress(d));
					setMaterialIcon(MainVM.CardUpdateService, R.drawable.outline_download_done_24);
					onUpdateMasterData();
				}, error -> onUpdateMasterData());

			} else if (MainVM.WebUpdatedTask >= 2) {

				WebAsset.pullTrain(this, d -> {
					TrainMasterData.putTrains(this, Text.decompress(d));
					setMaterialIcon(MainVM.CardUpdateTrain, R.drawable.outline_download_done_24);
					onUpdateMasterData();
				}, error -> onUpdateMasterData());

			} else {

				// Any counter value of 1 or below takes this station-service branch.
				WebAsset.pullStationService(this, d -> {
					StationServiceMasterData.putStationServices(this, Text.decompress(d));
					setMaterialIcon(MainVM.CardUpdateServiceSchedule, R.drawable.outline_download_done_24);
					onUpdateMasterData();
				}, error -> onUpdateMasterData());

			}

			// Lowered right after the pull is started, so the next call into this method picks the
			// next branch down.
			MainVM.WebUpdatedTask--;
			return;

		}

	}

	private void onAdRewardBeforeUpdateList() {

		// Closing the ad loads the next one. An earned reward stores its amount and starts the
		// download at the first master-data step. Failing to load or to show does nothing here.
		MainVM.Ad.RewardedAdViewListener = new WrappedRewardedAdListener() {

			@Override
			public void onAdOpened() { }

			@Override
			public void onAdClosed() {

				Adv.loadReward(MainVM.Ad);

			}

			@Override
			public void onEarnedReward(int reward) {
				MainVM.WebUpdateEarned = reward;
				MainVM.WebUpdatedTask = WebAsset.WEB_URL_COUNT; // Number of web file
				onUpdateMasterData();
			}

			@Override
			public void onFailedToLoad() { }

			@Override
			public void onFailedToShow() { }

		};

		Adv.showReward(MainVM.Ad);

	}

	private void onPreUpdateList() {

		// Before any reward, an indefinite snackbar offers the rewarded ad. Once a reward is held,
		// it is reset to 1 and downloading starts at once without another ad.
		if (MainVM.WebUpdateEarned <= 0) {

			Snackbar.make(MainVM.SnackBarView, R.string.ktmb_t406, Snackbar.LENGTH_INDEFINITE)
					.setAction(R.string.ktmb_t407, view -> onAdRewardBeforeUpdateList())
					.show();

		} else {

			MainVM.WebUpdateEarned = 1;
			MainVM.WebUpdatedTask = WebAsset.WEB_URL_COUNT; // Number of web file
			onUpdateMasterData();

		}

	}

	private void onCheckTimetableVersion() {

		// An empty or non-numeric reply counts as failure. The update goes ahead when no version
		// is stored (0 or less) or the stored one is older, for example stored 5 and remote 7. An
		// equal or newer stored version shows the up-to-date message and returns to main.
		WebAsset.pullTimetableVersion(this, d -> {

			try {

				if (Primitive.Strings.isNullOrWhitespace(d)) {

					onFailed();
					return;

				}

				long currentVersion = WebAsset.getTimetableVersion(this);
				MainVM.WebTimetableVersion = Long.parseLong(d);

				if (currentVersion <= 0 || currentVersion < MainVM.WebTimetableVersion)
					onPreUpdateList();
				else
					runOnUiThread(() -> {
						Snackbar.make(MainVM.SnackBarView, R.string.ktmb_t405, Snackbar.LENGTH_LONG).show();
						onPageMain();
					});

			} catch (Exception e) {

				e.printStackTrace();
				onFailed();
			}

		}, error -> onFailed());

	}

	private void onUpdateApp() {
		// The snackbar stays until dismissed, and its action opens the app's store listing in-app.
		Snackbar.make(MainVM.SnackBarView, R.string.ktmb_t403, Snackbar.LENGTH_INDEFINITE)
				.setAction(R.string.ktmb_t404, view -> Viewer.asUrlInApp(this,
						"https://play.google.com/store/apps/details?id=com.evterel.ktmb"))
				.show();
	}

	private void onCheckAppVersion() {

		// A newer published app version stops the chain at the app-update prompt. An equal or
		// older one moves on to the timetable check. A reply that is empty, not a number, or zero
		// or less counts as failure.
		WebAsset.pullAppVersion(this, d -> {

			try {

				if (Primitive.Strings.isNullOrWhitespace(d)) {

					onFailed();
					return;

				}

				int currentVersion = WebAsset.getAppVersion();
				int available = Integer.parseInt(d);

				if (available > 0) {

					if (currentVersion < available)
						runOnUiThread(this::onUpdateApp);
					else
						onCheckTimetableVersion();

				} else {
					onFailed();
				}

			} catch (Exception e) {

				e.printStackTrace();
				onFailed();

			}

		}, error -> onFailed());

	}

	private void onAuthentication() {

		WebAsset.authentication(this, response -> {

			// A blank authentication reply counts as failure.
			if (Primitive.Strings.isNullOrWhitespace(response))
				onFailed();
			else
				onCheckAppVersion();

		}, error -> onFailed());

	}

	private void onUpdate() {

		// Entry point of the manual update. When offline, only a snackbar is shown and the button
		// stays enabled. Logout runs first, and authentication follows whether the logout succeeds
		// or fails.
		if (!Connectivity.isOnline(this)) {

			Snackbar.make(MainVM.SnackBarView, R.string.ktmb_t401, Snackbar.LENGTH_SHORT).show();
			return;

		}

		MainVM.CardUpdateButton.setEnabled(false);
		WebAsset.logout(this, response -> onAuthentication(),
				error -> onAuthentication());

	}

	private void setCurrentVersion() {

		// Shows the stored timetable version through the ktmb_t408 format string.
		String currentText = getString(R.string.ktmb_t408);
		MainVM.CardUpdateCurrentVersion.setText(
				String.format(Locale.getDefault(), currentText, WebAsset.getTimetableVersion(this)));

	}

	private void renderAutoCheck() {
		MainVM.CardUpdateAutoCheckUpdate.setChecked(WebAsset.getTimetableAutoCheck(this));
	}

	private void onAutoCheckTimetableVersion() {

		// Silent version of the timetable check. Empty replies and errors are ignored, and a newer
		// version only opens the update page instead of downloading.
		WebAsset.pullTimetableVersion(this, d -> {

			try {

				if (Primitive.Strings.isNullOrWhitespace(d)) return;

				long currentVersion = WebAsset.getTimetableVersion(this);
				MainVM.WebTimetableVersion = Long.parseLong(d);

				if (currentVersion <= 0 || currentVersion < MainVM.WebTimetableVersion)
					onGetUpdateClick(null);

			} catch (Exception e) {
				e.printStackTrace();
			}

		}, null);

	}

	private void onAutoCheckAppVersion() {

		// Silent app-version check: a newer app shows the update prompt, and otherwise the silent
		// timetable check follows.
		WebAsset.pullAppVersion(this, d -> {

			try {

				if (Primitive.Strings.isNullOrWhitespace(d)) return;

				int currentVersion = WebAsset.getAppVersion();
				int available = Integer.parseInt(d);

				if (available > 0) {

					if (currentVersion < available)
						runOnUiThread(this::onUpdateApp);
					else
						onAutoCheckTimetableVersion();

				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}, null);

	}

	private void onAutoCheckAuthentication() {

		WebAsset.authentication(this, response -> {

			if (!Primitive.Strings.isNullOrWhitespace(response))
				onAutoCheckAppVersion();

		}, null);

	}

	private void onAutoCheckUpdate() {

		// Startup auto check. It keeps the manual update's logout, authentication and version
		// order but shows no failure messages and passes no error callbacks.
		if (!Connectivity.isOnline(this)) return;

		WebAsset.logout(this, response -> onAutoCheckAuthentication(),
				error -> onAutoCheckAuthentication());

	}

	private void renderRecentSearchList() {

		// Recent searches come from Core. Tapping one restores its departure and arrival and
		// reruns the search; the adapter is built once and refreshed afterwards.
		RecentSearchViewAdapter m = (RecentSearchViewAdapter) MainVM.CardRecentSearchList.getAdapter();
		if (m == null) {
			RecentSearchViewAdapter a = new RecentSearchViewAdapter(Core.RecentSearch.getSearches());
			MainVM.CardRecentSearchList.setAdapter(a);
			a.setRecentSearchClick(new RecentSearchViewAdapter.OnRecentSearchClickListener() {
				@Override
				public void onSearchClick(RecentSearchModel storedSearch) {
					MainVM.SearchStation = storedSearch.Station;
					MainVM.SearchArrival = storedSearch.Arrival;
					setSearchStation();
					setSearchArrival();
					onSearchSchedule();
				}

				@Override
				public void onSearchAdvancedClick(RecentSearchModel storedSearch) {

				}
			});
		} else {
			m.updateDataSet(Core.RecentSearch.getSearches());
		}
		MainVM.CardRecentSearchList.refreshDrawableState();

	}

	private void renderFavoriteSearchList() {

		FavoriteSearchViewAdapter m = (FavoriteSearchViewAdapter) MainVM.CardFavoriteSearchList.getAdapter();
		if (m == null) {
			FavoriteSearchViewAdapter a = new FavoriteSearchViewAdapter(Core.FavoriteSearch.getSearches());
			MainVM.CardFavoriteSearchList.setAdapter(a);
			a.setFavoriteSearchClick(new FavoriteSearchViewAdapter.OnFavoriteSearchClickListener() {
				@Override
				public void onFavoriteClick(FavoriteSearchModel storedSearch) {
					MainVM.SearchStation = storedSearch.Station;
					// A favorite whose arrival is the very same station object as its departure is
					// restored without an arrival.
					if (storedSearch.Station == storedSearch.Arrival) {
						MainVM.SearchArrival = null;
					} else {
						MainVM.SearchArrival = storedSearch.Arrival;
					}
					setSearchStation();
					setSearchArrival();
					onSearchSchedule();
					onPageMain();
				}

				@Override
				public void onRemoveClick(FavoriteSearchModel storedSearch) {
					// After removal the list is redrawn. When none remain, the favorite card is
					// hidden and the page returns to main.
					Core.FavoriteSearch.removeSearch(storedSearch.Service, storedSearch.Station, storedSearch.Arrival);
					if (Core.FavoriteSearch.getSearches().size() > 0) {
						renderFavoriteSearchList();
					} else {
						renderServiceScheduleFavorite();
						onPageMain();
					}
				}
			});
		} else {
			m.updateDataSet(Core.FavoriteSearch.getSearches());
		}
		MainVM.CardFavoriteSearchList.refreshDrawableState();

	}

	private void onSetFunFact() {

		// Builds one HTML line per service name and one per operator abbreviation and name. It
		// then fills ktmb_t409 with the station count and both lists, where a missing Core part
		// gives 0 or an empty list, and opens the fun-fact page.
		StringBuilder serviceText = new StringBuilder();
		if (Core.Service != null)
		for (ServiceModel s : Core.queryService().values()) {
			serviceText.append("<br />");
			serviceText.append(s.Name);
		}

		StringBuilder operatorText = new StringBuilder();
		if (Core.Operator != null)
		for (OperatorModel o : Core.Operator.getOperators().values()) {
			operatorText.append("<br /><strong>");
			operatorText.append(o.Abbr);
			operatorText.append("</strong> - ");
			operatorText.append(o.Name);
		}

		String formatter = getString(R.string.ktmb_t409);
		String html = String.format(Locale.getDefault(), formatter,
				Core.Station == null ? 0 : Core.Station.getStations().size(),
				serviceText, operatorText);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			MainVM.CardReferenceFunFactInfo.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
		else //noinspection
			MainVM.CardReferenceFunFactInfo.setText(Html.fromHtml(html));
		MainVM.CardReferenceFunFactInfo.setMovementMethod(LinkMovementMethod.getInstance());
		onPageChange(MainViewModel.PAGE_FUN_FACT);

	}

	/**
	 * The PAGE_ constants are used as child indexes of the Pager.
	 */
	private void onPageChange(int page) { MainVM.Pager.setDisplayedChild(page); }

	/**
	 * Most user actions set the exit counter to 0, so the two back presses needed to leave must
	 * come one after the other.
	 */
	private void exitReset() { Hack.Preference.put(this, "exitAppCounter", 0); }

	/**
	 * Back navigation between pages. It returns true only when main is already shown, letting
	 * onBackPressed go on to the exit logic; otherwise it switches page and returns false. Indexes
	 * above PAGE_MAIN count as secondary pages.
	 */
	private boolean onPageMain() {

		int page = MainVM.Pager.getDisplayedChild();

		if (page > MainViewModel.PAGE_MAIN) {

			if (page == MainViewModel.PAGE_OPTION) { // Current page,
				// Leaving a list, option or favorite page clears SearchInProgressAsync, so a
				// search that never reached its post step cannot block new ones.
				MainVM.SearchInProgressAsync = false;
			} else if (page == MainViewModel.PAGE_FUN_FACT) { // Back from page,
				onPageChange(MainViewModel.PAGE_OPTION);
				return false;
			} else if (page == MainViewModel.PAGE_ABOUT) { // Back from page,
				onPageChange(MainViewModel.PAGE_OPTION);
				return false;
			} else if (page == MainViewModel.PAGE_FAVORITE) { // Current page,
				MainVM.SearchInProgressAsync = false;
				renderServiceScheduleFavorite();
			} else if (page == MainViewModel.PAGE_PICK_STATION) {  // Back from page, and current page
				// Clearing the target makes a late location fix ignored, and clearing the field
				// resets the filter.
				MainVM.PickStationButtonToSelect = null;
				clearPickStationName();
			} else if (page == MainViewModel.PAGE_LIST_STATION) { // Current page,
				MainVM.SearchInProgressAsync = false;
				// A stop list opened from the full schedule goes back to the full schedule first.
				if (MainVM.SearchService != null && MainVM.SearchFirstStation != null && MainVM.SearchLastStation != null) {
					onPageChange(MainViewModel.PAGE_LIST_FULL);
					return false;
				}
			} else if (page == MainViewModel.PAGE_LIST_FULL) { // Back from page, and current page
				MainVM.SearchInProgressAsync = false;
				MainVM.SearchService = null;
				MainVM.SearchFirstStation = null;
				MainVM.SearchLastStation = null;
			} else if (page == MainViewModel.PAGE_UPDATE) { // Back from page,
				// Leaving the update page saves the auto-check switch, sets every row icon back to
				// pending and re-enables the button. A finished update also reruns the search with
				// the new data.
				WebAsset.setTimetableAutoCheck(this, MainVM.CardUpdateAutoCheckUpdate.isChecked());
				setMaterialIcon(MainVM.CardUpdateOperator, R.drawable.outline_hourglass_empty_24);
				setMaterialIcon(MainVM.CardUpdateStation, R.drawable.outline_hourglass_empty_24);
				setMaterialIcon(MainVM.CardUpdateTimetableType, R.drawable.outline_hourglass_empty_24);
				setMaterialIcon(MainVM.CardUpdateService, R.drawable.outline_hourglass_empty_24);
				setMaterialIcon(MainVM.CardUpdateTrain, R.drawable.outline_hourglass_empty_24);
				setMaterialIcon(MainVM.CardUpdateServiceSchedule, R.drawable.outline_hourglass_empty_24);
				MainVM.CardUpdateServiceScheduleProgress.setText("");
				MainVM.CardUpdateButton.setEnabled(true);

				if (MainVM.WebUpdatedDone) {
					onSearchSchedule();
				}
				MainVM.WebUpdatedDone = false;
			}
			// The keyboard is hidden on the way back to main, for example after typing in the
			// station name field.
			Dialog.forceDismissSoftKeyboard(this, MainVM.Pager.getRootView());
			onPageChange(MainViewModel.PAGE_MAIN);
			return false;

		}

		return true;

	}

	private boolean exitApp() {

		// Two-step exit counter kept in preferences. With 0 stored, it stores 1 and returns false,
		// and onBackPressed shows a hint; with 1 stored, it returns true.
		int n = Hack.Preference.get(this, "exitAppCounter", 0);
		if (n <= 0) {
			Hack.Preference.put(this, "exitAppCounter", n + 1);
			return false;
		}

		return true;

	}

	@Override
	public void setTheme(int resid) {

		// The framework calls setTheme before onCreate when the activity has a theme, so onPreInit
		// runs first. Each call creates a new MainVM.
		onPreInit();
		super.setTheme(resid);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// onInit must run before super.onCreate and onPostInit after setContentView. The counter
		// reset makes each launch start with the full two-press exit.
		onInit();
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main_v3);
		onPostInit();

		exitReset();

	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {

		super.onPostCreate(savedInstanceState);

		// Agreement handling waits until onPostCreate, after onPostInit has bound every view it
		// touches.
		handleAgreement();

	}

	private void showFirstTimeGetUpdate() {

		// On the first run after the agreement, opens the update page once and records that. Later
		// runs start the silent auto check only when it is enabled.
		if (Hack.Preference.get(this, "firstTimeGetUpdateAuto", false)) {
			if (WebAsset.getTimetableAutoCheck(this))
				onAutoCheckUpdate();
		} else {
			Hack.Preference.put(this, "firstTimeGetUpdateAuto", true);
			onGetUpdateClick(null);
		}

	}

	private void handleAgreement() {

		try {

			// If the agreement was accepted before, ad consent, the update step and the first
			// search run straight away. Otherwise a non-cancelable web-view dialog asks. Accepting
			// stores the flag and does the same; declining goes through onBackPressed, which
			// closes the screen because the flag is not set. Any exception here is swallowed.
			if (Hack.Preference.get(this, "acceptAgreementV20210519", false)) {
				Adv.loadConsent(MainVM.Ad);
				showFirstTimeGetUpdate();
				onSearchSchedule();
				return;
			}

			Dialog.show(this, R.string.ktmb_t70, Dialog.Web.newWebView(this, R.string.ktmb_t69), R.string.ktmb_t71, (dialog, which) -> {

				Hack.Preference.put(this, "acceptAgreementV20210519", true);
				Adv.loadConsent(MainVM.Ad);
				showFirstTimeGetUpdate();
				onSearchSchedule();

			}, R.string.ktmb_t72, (dialog, which) -> onBackPressed(), false);

		} catch (Exception ignored) { }

	}

	private void showLikeOurAppDialog() {

		// The positive button records the click, which stretches the next reminder to 30 days,
		// then opens the store listing in-app.
		DialogInterface.OnClickListener p = (dialogInterface, i) -> {
			Hack.Preference.put(this, "likeAppClick", true);
			Viewer.asUrlInApp(this, "https://play.google.com/store/apps/details?id=com.evterel.ktmb");
		};

		Dialog.show(this, R.string.ktmb_t1, R.string.ktmb_t74, R.string.ktmb_t75, p, android.R.string.no, null, false);

	}

	private boolean showLikeOurApp() {

		// Decides whether the rating reminder replaces exiting. While nothing is stored, the first
		// call stores now, so no reminder appears then. Later, once the interval has passed, the
		// stored time is reset to now and the dialog shows. For example, 8 days after the stored
		// time with no click, 8 days is at least 604,800,000 ms, so it shows.
		try {

			java.util.Calendar today = DateTime.getTodayDateTimeMillis();
			// Both calendars start at now; lastDate is then moved to the stored time.
			java.util.Calendar lastDate = DateTime.getTodayDateTimeMillis();

			if (today == null || lastDate == null) return false;

			long lastTicks = Hack.Preference.get(this, "likeAppTicks", 0L);
			if (lastTicks <= 0L) {
				lastTicks = today.getTimeInMillis();
				Hack.Preference.put(this, "likeAppTicks", lastTicks);
			}

			lastDate.setTimeInMillis(lastTicks);

			// 30 days after a click, otherwise 7 days
			long ms = Hack.Preference.get(this, "likeAppClick", false)
					? 2592000000L
					: 604800000L;

			if (today.getTimeInMillis() - lastDate.getTimeInMillis() >= ms) {
				Hack.Preference.put(this, "likeAppTicks", today.getTimeInMillis());
				showLikeOurAppDialog();
				return true;
			}

		} catch (Exception ignored) { }

		return false;

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The request code matches the one passed from onPickStationMyLocationClick.
		if (requestCode == Tool.PERMISSION_REQUEST_LOCATION) {
			// The nearest-station lookup runs only when every requested permission is granted;
			// otherwise a long toast is shown.
			if (Permission.hasGrantedAll(grantResults)) {
				gpsFindNearestStation();
			} else {
				Toast.makeText(this, R.string.ktmb_t154, Toast.LENGTH_LONG).show();
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onBackPressed() {

		// Before the agreement is accepted, back exits at once. After it, back first returns to
		// main. On main, the first press shows a hint and the second exits, unless the rating
		// reminder is shown instead, in which case the activity stays open.
		if (Hack.Preference.get(this, "acceptAgreementV20210519", false)) {
			if (onPageMain()) {
				if (exitApp()) {
					if (!showLikeOurApp())
						super.onBackPressed();
				} else {
					Toast.makeText(this, R.string.ktmb_t73, Toast.LENGTH_SHORT).show();
				}

			}
		} else {
			super.onBackPressed();
		}

	}

	@Override
	protected void onDestroy() {

		// A nearest-station request still waiting for a fix is dropped with the screen.
		gpsStopLocationUpdate();
		super.onDestroy();

	}

	//////////////// On Event Essential /////////////////////////////

	public void onDayOptionClick(View v) {
		// Most handlers below reset the exit counter before acting.
		exitReset();
		showDayOptionMenu(v);
	}

	public void onDepartTimeClick(View v) {
		exitReset();
		showTimePicker();
	}

	public void onSearchStationClick(View v) {
		exitReset();
		// The button itself is stored as the selection target; the pick list compares it with
		// CardSearchStation to decide what a chosen row sets.
		MainVM.PickStationButtonToSelect = MainVM.CardSearchStation;
		showPickStationCard();
	}

	public void onSearchSwitchStationClick(View v) {
		exitReset();
		switchSearchStation();
	}

	public void onSearchArrivalClick(View v) {
		exitReset();
		MainVM.PickStationButtonToSelect = MainVM.CardSearchArrival;
		showPickStationCard();
	}

	public void onSearchClearArrival(View v) {
		exitReset();
		clearSearchArrival();
	}

	private void onSearchSchedule() {
		// Input changes reach the search through here, so each one also resets the exit counter.
		exitReset();
		searchServiceSchedule();
	}

	public void onPickStationClearClick(View v) {
		clearPickStationName();
	}

	public void onPickStationInputChanged(Editable input) {
		onPickStationNameQuery(input.toString());
	}

	public void onPickStationMyLocationClick(View v) {
		// Passes the request code that onRequestPermissionsResult checks before it starts the
		// lookup.
		Tool.requestPermissionLocation(this, Tool.PERMISSION_REQUEST_LOCATION);
	}

	public void onFavoriteClick(View v) {
		exitReset();
		renderFavoriteSearchList();
		onPageChange(MainViewModel.PAGE_FAVORITE);
	}

	public void onScheduleStationClick(View v) {
		// Also called from code with a null view, after a row has stored SearchScheduleStation and
		// its next-day flag.
		exitReset();
		searchScheduleStation();
	}

	public void onViewVersionClick(View v) {
		exitReset();
		Viewer.asUrlInApp(this, "https://timetable.example/p/train-timetable-malaysia-timetable-and.html");
	}

	public void onUpdateClick(View v) {
		onUpdate();
	}

	public void onSuggestAppClick(View v) {
		Viewer.asUrlInApp(this, "https://play.google.com/store/apps/details?id=com.evterel.ktmbgreat");
	}

	public void onExtraOptionClick(View v) {
		exitReset();
		onPageChange(MainViewModel.PAGE_OPTION);
	}

	public void onFunFactClick(View v) {
		exitReset();
		onSetFunFact();
	}

	public void onFeedbackClick(View v) {
		exitReset();
		Viewer.asUrlInApp(this, "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform");
	}

	public void onGetUpdateClick(View v) {
		exitReset();
		// Only opens the update page; downloading starts from that page's button.
		onPageChange(MainViewModel.PAGE_UPDATE);
	}

	public void onFutureClick(View v) {
		exitReset();
		Viewer.asUrlInApp(this, "https://timetable.example/2018/03/ktm-komuter-timetable.html");
	}

	public void onAboutClick(View v) {
		exitReset();
		onPageChange(MainViewModel.PAGE_ABOUT);
	}

	public void onAdRevokeClick(View v) {
		exitReset();
		// Asks the ad helper to gather the user's ad consent again.
		Adv.getUserConsent(MainVM.Ad);
	}

}
