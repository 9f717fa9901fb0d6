/*
 * Drives the main timetable screen. The user picks a departure station, an optional arrival
 * station, a time and filters, and a background search fills a table with suggested train
 * journeys. Nearly all screen state lives in one MainViewModel built by onPreInit. Each picker or
 * dialog writes its choice there, some persist it in preferences, and then they call
 * searchIncomingRoute. That search clears every row except the last three and runs
 * IncomingRouteThread, which draws a first result list as soon as it is ready and appends a second
 * list when done. Side features include a reminder editor, a nearest-station lookup through the
 * fused location provider, station and train timetables, link dialogs, licensing callbacks and a
 * back-press flow that needs two presses in a row.
 */
package com.evterel.ktmb;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.evterel.ktmb.bl.Adv;
import com.evterel.ktmb.bl.KTMScheduleBase;
import com.evterel.ktmb.bl.KTMScheduleHelper;
import com.evterel.ktmb.bl.ReminderSchedule;
import com.evterel.ktmb.bl.StationLINQ;
import com.evterel.ktmb.bl.Tool;
import com.evterel.ktmb.model.MainViewModel;
import com.evterel.ktmb.model.Region;
import com.evterel.ktmb.model.Reminder;
import com.evterel.ktmb.model.Station;
import com.evterel.ktmb.model.TrainSchedule;
import com.evterel.ktmb.model.TrainTransferSchedule;
import com.evterel.lib.app.Dialog;
import com.evterel.lib.app.Permission;
import com.evterel.lib.app.Viewer;
import com.evterel.lib.core.DateTime;
import com.evterel.lib.core.Hack;
import com.evterel.lib.widget.EditTextAdvance;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Most handlers begin with exitReset, so any such action restarts the two-press exit count kept in
 * preferences.
 */
public class ActivityMain extends AppCompatActivity
{
    /**
     * Explicit intent that targets this activity, for callers that need to open the main screen.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ActivityMain.class);
    }

    /**
     * Screen state shared by every handler, dialog and the background search. It is created in
     * onPreInit, which setTheme calls, and onInit (called from onCreate) reads it, so it must
     * already exist by then.
     */
    MainViewModel MainVM;
    /**
     * Loaded schedule data: stations, routes, regions, train schedules and the search methods.
     * showScheduleSelection can replace it, after which onInit runs again because the saved
     * departure station is looked up in this object.
     */
    KTMScheduleBase KTM;

    /**
     * Toggles between two theme names, stores the choice under themeId and recreates the activity.
     * On recreation, setTheme reads the stored name through onPreInit and maps it with
     * Tool.getThemeId. Any stored value other than default, including dark, switches back to
     * default.
     */
    private void onSwitchTheme() {
        if ("default".equalsIgnoreCase(MainVM.Theme)) {
            MainVM.Theme = "dark";
        } else {
            MainVM.Theme = "default";
        }
        Hack.Preference.put(this, "themeId", MainVM.Theme);
        recreate();
    }

    private void onShowFact() {
        // Advances a stored counter so each call shows the next of six facts. Example: a stored 0
        // on first use gives 1, and a stored 6 gives 7, which wraps to 1.
        int showGuideFactIndex = Hack.Preference.get(this, "showGuideFactIndex", 0) + 1;
        if (showGuideFactIndex > 6) {
            showGuideFactIndex = 1;
        }
        Hack.Preference.put(this, "showGuideFactIndex", showGuideFactIndex);

        // Facts 1 to 3 put a live count from the loaded schedule into a format string. Facts 4 and
        // 5 are fixed texts. Fact 6 lists every region name, each on its own line.
        String factDetail = "";
        if (showGuideFactIndex == 1) {
            factDetail = String.format(Locale.getDefault(), getString(R.string.ktmb_t215), KTM.StationList.size());
        } else if (showGuideFactIndex == 2) {
            factDetail = String.format(Locale.getDefault(), getString(R.string.ktmb_t216), KTM.RouteList.size());
        } else if (showGuideFactIndex == 3) {
            factDetail = String.format(Locale.getDefault(), getString(R.string.ktmb_t217), KTM.TrainSchedules.size());
        } else if (showGuideFactIndex == 4) {
            factDetail = getString(R.string.ktmb_t218);
        } else if (showGuideFactIndex == 5) {
            factDetail = getString(R.string.ktmb_t222);
        } else if (showGuideFactIndex == 6) {
            StringBuilder sb = new StringBuilder(getString(R.string.ktmb_t219));
            sb.append(":\n");
            for (Region region: KTM.RegionList) {
                sb.append("\n");
                sb.append(region.Name);
            }
            factDetail = sb.toString();
        }
        Dialog.show(this, R.string.ktmb_t214, factDetail, android.R.string.ok, null);
    }

    /**
     * While shown, the progress view is clickable and focusable, so it takes taps instead of the
     * views under it. INVISIBLE keeps its space in the layout when hidden.
     */
    private void showProgress(boolean isShow) {
        View progressBar = findViewById(R.id.progress);
        progressBar.setClickable(isShow);
        progressBar.setFocusable(isShow);
        progressBar.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Menu path to the fact dialog. Like the on-screen handlers, it first resets the exit counter.
     */
    private void showFact() {
        exitReset();
        onShowFact();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item runs its action and then still falls through to the superclass, whose result
        // is returned.
        if (item.getItemId() == R.id.menuReminder) {
            onReminderClick();
        } else if (item.getItemId() == R.id.menuTheme) {
            onSwitchTheme();
        } else if (item.getItemId() == R.id.menuFact) {
            showFact();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * One-time explanation shown over the reminder dialog, repeating the current departure-time
     * caption. Only the done button sets reminderGuideDone. Closing the dialog any other way
     * leaves the flag unset, so the guide appears again on the next open.
     */
    private void showReminderGuide() {
        View guideDialogLayout = View.inflate(this, R.layout.view_reminder_guide, null);
        TextView departNowTextView = guideDialogLayout.findViewById(R.id.departNow);
        Button done = guideDialogLayout.findViewById(R.id.done);

        AlertDialog guideDialog = new AlertDialog.Builder(this)
                .setView(guideDialogLayout)
                .create();

        departNowTextView.setText(getTimeCaption());

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Hack.Preference.put(ActivityMain.this, "reminderGuideDone", true);
                guideDialog.cancel();
            }
        });

        guideDialog.show();
    }

    /**
     * Edits only the first stored reminder. When none exists, a new one is created with sound on
     * and Monday to Friday ticked, and it is committed at once. Later opens therefore find it in
     * the list even if this dialog is dismissed without saving.
     */
    private void onReminderClick() {
        Reminder selectedReminder;
        if (MainVM.ReminderManager.Reminders.size() <= 0) {
            selectedReminder = MainVM.ReminderManager.newReminder();
            selectedReminder.setRemindSound(1);
            selectedReminder.setRemindMon(1);
            selectedReminder.setRemindTue(1);
            selectedReminder.setRemindWed(1);
            selectedReminder.setRemindThu(1);
            selectedReminder.setRemindFri(1);

            MainVM.ReminderManager.commit(this);
        } else {
            selectedReminder = MainVM.ReminderManager.Reminders.get(0);
        }
        final Reminder reminder = selectedReminder;

        // There are two groups of fields. The plain fields show the selection now on screen, which
        // Save will store. The Previous fields show what the reminder currently holds.
        View dialogLayout = View.inflate(this, R.layout.view_reminder, null);
        final TextView departureTime = dialogLayout.findViewById(R.id.departureTime);
        final TextView station = dialogLayout.findViewById(R.id.station);
        final TextView arrival = dialogLayout.findViewById(R.id.arrival);
        final TextView suggestRoute = dialogLayout.findViewById(R.id.suggestRoute);

        final TextView departureTimePrevious = dialogLayout.findViewById(R.id.departureTimePrevious);
        final TextView stationPrevious = dialogLayout.findViewById(R.id.stationPrevious);
        final TextView arrivalPrevious = dialogLayout.findViewById(R.id.arrivalPrevious);
        final TextView suggestRoutePrevious = dialogLayout.findViewById(R.id.suggestRoutePrevious);

        final CheckBox active = dialogLayout.findViewById(R.id.active);
        final CheckBox remindSound = dialogLayout.findViewById(R.id.remindSound);
        final EditTextAdvance remindDuration = dialogLayout.findViewById(R.id.remindDuration);
        final CheckBox remindSun = dialogLayout.findViewById(R.id.remindSun);
        final CheckBox remindMon = dialogLayout.findViewById(R.id.remindMon);
        final CheckBox remindTue = dialogLayout.findViewById(R.id.remindTue);
        final CheckBox remindWed = dialogLayout.findViewById(R.id.remindWed);
        final CheckBox remindThu = dialogLayout.findViewById(R.id.remindThu);
        final CheckBox remindFri = dialogLayout.findViewById(R.id.remindFri);
        final CheckBox remindSat = dialogLayout.findViewById(R.id.remindSat);

        Button save = dialogLayout.findViewById(R.id.save);

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this)
                .setView(dialogLayout);

        final AlertDialog reminderDialog = dialogBuilder.create();

        // The current selection comes straight from MainVM. Arrival may be null and is then shown
        // blank, and SuggestRoute 1 picks the first caption while any other value picks the
        // second.
        String showTime = DateTime.format(MainVM.Time, Tool.TimeFormat(this));
        departureTime.setText(showTime);
        station.setText(MainVM.StationDeparture.Name);
        arrival.setText(MainVM.StationArrival == null ? null : MainVM.StationArrival.Name);
        suggestRoute.setText(MainVM.SuggestRoute == 1 ? getString(R.string.ktmb_t371) : getString(R.string.ktmb_t372));

        // A remind time of 0 is treated as never saved and shown as an empty field.
        showTime = reminder.getRemindTime() == 0 ? null : DateTime.format(reminder.getRemindTimeCalendar(), Tool.TimeFormat(this));
        departureTimePrevious.setText(showTime);
        stationPrevious.setText(reminder.getStationDepartureName());
        arrivalPrevious.setText(reminder.getStationArrivalName());
        suggestRoutePrevious.setText(reminder.getSuggestRoute() == 1 ? getString(R.string.ktmb_t371) : getString(R.string.ktmb_t372));

        active.setChecked(reminder.getActive() == 1);
        remindSound.setChecked(reminder.getRemindSound() == 1);

        // From API level 26 the checkbox is disabled. Save then writes back the same value it was
        // loaded with.
        remindSound.setEnabled(Build.VERSION.SDK_INT < 26);

        // A duration of zero or less shows an empty field rather than the number.
        if (reminder.getRemindDuration() <= 0) {
            remindDuration.setText(null);
        } else {
            remindDuration.setLong(reminder.getRemindDuration());
        }
        remindSun.setChecked(reminder.getRemindSun() == 1);
        remindMon.setChecked(reminder.getRemindMon() == 1);
        remindTue.setChecked(reminder.getRemindTue() == 1);
        remindWed.setChecked(reminder.getRemindWed() == 1);
        remindThu.setChecked(reminder.getRemindThu() == 1);
        remindFri.setChecked(reminder.getRemindFri() == 1);
        remindSat.setChecked(reminder.getRemindSat() == 1);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the on-screen selection (time in millis, station names, suggest-route
                // flag) and every checkbox into the reminder. A missing arrival is stored as a
                // null name, and the duration comes from the numeric field.
                reminder.setRemindTime(MainVM.Time.getTimeInMillis());
                reminder.setStationDepartureName(MainVM.StationDeparture.Name);
                if (MainVM.StationArrival == null) {
                    reminder.setStationArrivalName(null);
                } else {
                    reminder.setStationArrivalName(MainVM.StationArrival.Name);
                }

                reminder.setSuggestRoute(MainVM.SuggestRoute);
                reminder.setActive(active.isChecked() ? 1 : 0);
                reminder.setRemindSound(remindSound.isChecked() ? 1 : 0);
                reminder.setRemindDuration(remindDuration.getLong());

                reminder.setRemindSun(remindSun.isChecked() ? 1 : 0);
                reminder.setRemindMon(remindMon.isChecked() ? 1 : 0);
                reminder.setRemindTue(remindTue.isChecked() ? 1 : 0);
                reminder.setRemindWed(remindWed.isChecked() ? 1 : 0);
                reminder.setRemindThu(remindThu.isChecked() ? 1 : 0);
                reminder.setRemindFri(remindFri.isChecked() ? 1 : 0);
                reminder.setRemindSat(remindSat.isChecked() ? 1 : 0);

                // The cached next reminder time is cleared before the commit. The reminder
                // receiver is then triggered with code 3 after the data is stored.
                MainVM.ReminderManager.clearNextReminderTime();
                MainVM.ReminderManager.commit(ActivityMain.this);
                ReceiveInternal.Reminder.trigger(ActivityMain.this, 3);

                reminderDialog.cancel();

                Snackbar.make(findViewById(R.id.parentLayout), R.string.ktmb_t82, Snackbar.LENGTH_LONG)
                        .show();
            }
        });

        reminderDialog.show();

        // The guide is shown after the reminder dialog, so it stacks on top of it until dismissed.
        boolean alreadyRead = Hack.Preference.get(this, "reminderGuideDone", false);
        if (!alreadyRead) {
            showReminderGuide();
        }
    }

    /**
     * Fills the caption resource with MainVM.Time, formatted with the pattern from
     * Tool.TimeFormat. The same caption is used on the main screen and in the reminder guide.
     */
    private String getTimeCaption() {
        return String.format(Locale.getDefault(),
                (String) getResources().getText(R.string.ktmb_t369),
                DateTime.format(MainVM.Time, Tool.TimeFormat(this)));
    }

    private void setTime() {
        TextView departNowTextView = findViewById(R.id.departNow);
        departNowTextView.setText(getTimeCaption());
    }

    /**
     * Opens a time picker seeded with the current hour, the current minute and the device 24-hour
     * setting. Setting a time rebuilds MainVM.Time through Tool.DateTimeMidnight, refreshes the
     * caption and searches again.
     */
    public void onTimeClick(View view) {
        exitReset();

        TimePickerDialog timePickerDialog;
        timePickerDialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        MainVM.Time = Tool.DateTimeMidnight(hour, minute);
                        setTime();
                        searchIncomingRoute();
                    }
                },
                MainVM.Time.get(Calendar.HOUR_OF_DAY),
                MainVM.Time.get(Calendar.MINUTE),
                android.text.format.DateFormat.is24HourFormat(this)
        );
        timePickerDialog.show();

        // An AlertDialog's buttons exist only after show, so the negative button is fetched here
        // and relabelled as a reset. Its own listener replaces the default dismiss, so the dialog
        // is cancelled explicitly. Passing nulls to DateTimeMidnight produces the reset time.
        Button resetButton = timePickerDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        resetButton.setText(R.string.ktmb_t58);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainVM.Time = Tool.DateTimeMidnight(null, null);
                setTime();
                searchIncomingRoute();

                timePickerDialog.cancel();
            }
        });
    }

    /**
     * Three spinners write into MainVM as soon as a selection changes. The search runs only on OK,
     * which is the dialog's single button, and back cannot close the dialog because it is not
     * cancelable.
     */
    private void showMoreFilter() {
        DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                searchIncomingRoute();
            }
        };

        AdapterView.OnItemSelectedListener dayOptionListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                // Index 0 resolves to today's option each time it is selected. Indices 1 to 7 are
                // fixed days starting at Sunday, matching the order of the list built below.
                if (index == 0) {
                    MainVM.DayOption = Tool.DayOfWeekOption(DateTime.getTodayDate());
                } else if (index == 1) {
                    MainVM.DayOption = Tool.SUNDAY;
                } else if (index == 2) {
                    MainVM.DayOption = Tool.MONDAY;
                } else if (index == 3) {
                    MainVM.DayOption = Tool.TUESDAY;
                } else if (index == 4) {
                    MainVM.DayOption = Tool.WEDNESDAY;
                } else if (index == 5) {
                    MainVM.DayOption = Tool.THURSDAY;
                } else if (index == 6) {
                    MainVM.DayOption = Tool.FRIDAY;
                } else if (index == 7) {
                    MainVM.DayOption = Tool.SATURDAY;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

        AdapterView.OnItemSelectedListener limitResultListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                // Only two limits exist: index 0 means 3 results and index 1 means 5.
                if (index == 0) {
                    MainVM.LimitResult = 3;
                } else if (index == 1) {
                    MainVM.LimitResult = 5;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

        AdapterView.OnItemSelectedListener suggestRouteListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                // The spinner position itself is the stored value: 0 for the first entry and 1 for
                // the second. It is persisted at once, without waiting for OK.
                MainVM.SuggestRoute = index;
                Hack.Preference.put(ActivityMain.this, "filterSuggestRouteV2",
                        MainVM.SuggestRoute);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

        View dialogLayout = View.inflate(this, R.layout.view_more_filter, null);
        Spinner filterDayOption = dialogLayout.findViewById(R.id.filterDayOption);
        Spinner filterLimitResult = dialogLayout.findViewById(R.id.filterLimitResult);
        Spinner filterSuggestRoute = dialogLayout.findViewById(R.id.filterSuggestRoute);

        // Entry 0 is the today option, and entries 1 to 7 run Sunday to Saturday. Sunday's entry
        // carries an extra caption after a slash.
        List<String> dayOptions = new ArrayList<>();
        dayOptions.add(getString(R.string.ktmb_t256) + ": " + getString(R.string.ktmb_t257));

        dayOptions.add(getString(R.string.ktmb_t256) + ": " + Tool.DayOfWeekCaption(Calendar.SUNDAY) + " / " + getString(R.string.ktmb_t223));
        dayOptions.add(getString(R.string.ktmb_t256) + ": " + Tool.DayOfWeekCaption(Calendar.MONDAY));
        dayOptions.add(getString(R.string.ktmb_t256) + ": " + Tool.DayOfWeekCaption(Calendar.TUESDAY));
        dayOptions.add(getString(R.string.ktmb_t256) + ": " + Tool.DayOfWeekCaption(Calendar.WEDNESDAY));
        dayOptions.add(getString(R.string.ktmb_t256) + ": " + Tool.DayOfWeekCaption(Calendar.THURSDAY));
        dayOptions.add(getString(R.string.ktmb_t256) + ": " + Tool.DayOfWeekCaption(Calendar.FRIDAY));
        dayOptions.add(getString(R.string.ktmb_t256) + ": " + Tool.DayOfWeekCaption(Calendar.SATURDAY));

        ArrayAdapter<String> filterDayOptionAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dayOptions);
        filterDayOptionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterDayOption.setAdapter(filterDayOptionAdapter);
        filterDayOption.setOnItemSelectedListener(dayOptionListener);
        // Maps the stored day back to a spinner position. A value that matches none of the seven
        // day constants leaves the spinner at position 0.
        if (MainVM.DayOption == Tool.SUNDAY) {
            filterDayOption.setSelection(1);
        } else if (MainVM.DayOption == Tool.MONDAY) {
            filterDayOption.setSelection(2);
        } else if (MainVM.DayOption == Tool.TUESDAY) {
            filterDayOption.setSelection(3);
        } else if (MainVM.DayOption == Tool.WEDNESDAY) {
            filterDayOption.setSelection(4);
        } else if (MainVM.DayOption == Tool.THURSDAY) {
            filterDayOption.setSelection(5);
        } else if (MainVM.DayOption == Tool.FRIDAY) {
            filterDayOption.setSelection(6);
        } else if (MainVM.DayOption == Tool.SATURDAY) {
            filterDayOption.setSelection(7);
        }

        List<String> limitOptions = new ArrayList<>();
        limitOptions.add(getString(R.string.ktmb_t367) + ": 3");
        limitOptions.add(getString(R.string.ktmb_t367) + ": 5");
        ArrayAdapter<String> filterLimitResultAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, limitOptions);
        filterLimitResultAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterLimitResult.setAdapter(filterLimitResultAdapter);
        filterLimitResult.setOnItemSelectedListener(limitResultListener);
        // Any limit other than 3 or 5 leaves the spinner at its first entry.
        if (MainVM.LimitResult == 3) {
            filterLimitResult.setSelection(0);
        } else if (MainVM.LimitResult == 5) {
            filterLimitResult.setSelection(1);
        }

        List<String> suggestOptions = new ArrayList<>();
        // The order matters: entry 0 is the caption shown for SuggestRoute 0 and entry 1 the
        // caption for value 1, as in the reminder dialog.
        suggestOptions.add(getString(R.string.ktmb_t370) + ": " + getString(R.string.ktmb_t372));
        suggestOptions.add(getString(R.string.ktmb_t370) + ": " + getString(R.string.ktmb_t371));
        ArrayAdapter<String> filterSuggestRouteAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, suggestOptions);
        filterSuggestRouteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterSuggestRoute.setAdapter(filterSuggestRouteAdapter);
        filterSuggestRoute.setOnItemSelectedListener(suggestRouteListener);

        // SuggestRoute is used directly as the position, so it has to be 0 or 1.
        filterSuggestRoute.setSelection(MainVM.SuggestRoute);

        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(dialogLayout)
                .setPositiveButton(android.R.string.ok, dialogListener)
                .create()
                .show();
    }

    public void onMoreFilterClick(View view) {
        exitReset();
        showMoreFilter();
    }

    /**
     * PickerStationName is the search field of the station picker opened last. Without one there
     * is nowhere to put the result. Writing the nearest station's name there fires the field's
     * text watcher, which narrows the list to matching stations.
     */
    private void setNearestStation(Location location) {
        if (MainVM.PickerStationName == null) {
            return;
        }

        Station nearestStation = KTM.FindNearestStation(location);
        if (nearestStation != null) {
            MainVM.PickerStationName.setText(nearestStation.Name);
        }
    }

    /**
     * Offers the system location settings after the provider reports no location. Both buttons
     * close the dialog, and nothing retries the lookup afterwards.
     */
    private void askToTurnOnLocation() {
        Dialog.show(this, R.string.ktmb_t1, R.string.ktmb_t155, android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        Tool.startCompat(ActivityMain.this, intent);
                        dialogInterface.cancel();
                    }
                }, android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
    }

    /**
     * Unregisters only if a callback was ever created. Runs after the first fix, when location
     * becomes unavailable or is null, and from onPause.
     */
    private void stopLocationUpdate() {
        if (MainVM.GpsCallback != null) {
            MainVM.GpsProvider.removeLocationUpdates(MainVM.GpsCallback);
        }
    }

    /**
     * The request and callback are created once and kept in MainVM. Repeated lookups reuse them,
     * and removeLocationUpdates is handed the same callback that was registered. Updates are
     * requested every 10 s, no faster than every 5 s, at balanced power accuracy.
     */
    private void startLocationUpdate() {
        if (MainVM.GpsRequest == null) {
            MainVM.GpsRequest = new LocationRequest();
            MainVM.GpsRequest.setInterval(10 * 1000);
            MainVM.GpsRequest.setFastestInterval(5 * 1000);
            MainVM.GpsRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }

        if (MainVM.GpsCallback == null) {
            MainVM.GpsCallback = new LocationCallback() {
                @Override
                public void onLocationAvailability(LocationAvailability locationAvailability) {
                    if (locationAvailability == null) {
                        stopLocationUpdate();
                        return;
                    }

                    // Location is switched off: listening stops and the user is asked to turn it
                    // on.
                    if (!locationAvailability.isLocationAvailable()) {
                        stopLocationUpdate();

                        askToTurnOnLocation();
                    }
                }

                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        stopLocationUpdate();
                        return;
                    }

                    // One fix is enough, so updates stop before the first location of the batch is
                    // used.
                    stopLocationUpdate();

                    List<Location> results = locationResult.getLocations();

                    Location location = results.get(0);
                    setNearestStation(location);
                }
            };
        }

        try {
            // A SecurityException means location permission is missing at this moment; it is only
            // printed and no lookup happens.
            MainVM.GpsProvider.requestLocationUpdates(MainVM.GpsRequest, MainVM.GpsCallback, null);

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the cached last location first. A null result, meaning no fix is cached, falls back to
     * a one-shot live update. The listener is registered with this activity, so it is removed when
     * the activity stops.
     */
    private void findNearestStation() {

        try {
            MainVM.GpsProvider.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location == null) {
                        startLocationUpdate();

                    } else {
                        setNearestStation(location);
                    }
                }
            });

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the lookup chain: the permission result goes to findNearestStation, which gets a
     * cached or live location and passes it to setNearestStation.
     */
    public void onFindNearestStationClick(View view) {
        // The request code must match the check in onRequestPermissionsResult.
        Tool.requestPermissionLocation(this, Tool.PERMISSION_REQUEST_LOCATION);
    }

    /**
     * Appends one padded, bordered text row per station and does not clear the layout first, so
     * callers that refilter remove the old rows themselves. The Station is stored as the row's
     * tag, and that tag is how the click listener learns which station was picked.
     */
    private void renderStationList(View alertDialogLayout, LinearLayout stationDefinitionLayout,
                                   List<Station> stationList,
                                   LinearLayout.LayoutParams layoutParams,
                                   View.OnClickListener stationClickListener) {

        for (Station station : stationList) {
            TextView stationTextView = new TextView(this);
            stationTextView.setText(station.Name);
            stationTextView.setTag(station);
            stationTextView.setOnClickListener(stationClickListener);
            stationTextView.setBackgroundResource(R.drawable.border_transfer_schedule_route);
            stationTextView.setPadding(40, 50, 40, 50);

            stationDefinitionLayout.addView(stationTextView, layoutParams);
        }
        alertDialogLayout.refreshDrawableState();

    }

    /**
     * Shared by the departure and arrival buttons. The caller's listener receives the clicked row
     * and reads the Station from its tag, then the wrapper closes the dialog. The search field is
     * published in MainVM.PickerStationName so the nearest-station lookup can type into it.
     */
    private void showStationPicker(final View.OnClickListener onStationClickListener) {
        View alertDialogLayout = View.inflate(this, R.layout.view_stations, null);
        AppCompatEditText stationNameEditText = alertDialogLayout.findViewById(R.id.stationName);
        final LinearLayout stationsLayout = alertDialogLayout.findViewById(R.id.stations);

        final AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(alertDialogLayout)
                .create();

        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                              LinearLayout.LayoutParams.MATCH_PARENT,
                                              LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(40, 0, 40, 0);

        final View.OnClickListener stationClickAndCloseListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onStationClickListener != null) {
                    onStationClickListener.onClick(view);
                }

                alertDialog.cancel();
            }
        };

        MainVM.PickerStationName = stationNameEditText;
        stationNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit rebuilds the list from the full station set filtered by the typed
                // text. Deleting characters therefore widens the result again.
                List<Station> filteredStation = StationLINQ.Where(KTM.StationList,
                                         editable.toString());

                stationsLayout.removeAllViews();
                renderStationList(alertDialogLayout, stationsLayout, filteredStation, lp, stationClickAndCloseListener);
            }
        });

        // Remove find nearest station, if no such feature
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
            alertDialogLayout.findViewById(R.id.findStation).setVisibility(View.GONE);
        }

        // The first fill shows every station before anything is typed.
        renderStationList(alertDialogLayout, stationsLayout, KTM.StationList, lp, stationClickAndCloseListener);

        alertDialog.show();
    }

    /**
     * Falls back to the schedule's default when no departure is set. Its Id is then persisted so
     * onInit can restore it on the next launch.
     */
    private void setStationDeparture() {
        if (MainVM.StationDeparture == null) {
            MainVM.StationDeparture = KTM.getStationDefault();
        }
        Hack.Preference.put(this, "stationDepartureV2", MainVM.StationDeparture.Id);

        StringBuilder stationTextBuilder = new StringBuilder(getResources().getText(R.string.ktmb_t157));
        stationTextBuilder.append(":\n");
        stationTextBuilder.append(MainVM.StationDeparture.Name);

        TextView stationDepartureTextView = findViewById(R.id.station);
        stationDepartureTextView.setText(stationTextBuilder.toString());
    }

    /**
     * Builds one tag from the purpose word and the viewed station's code, shows it, and offers
     * three buttons that open web searches for that tag in an in-app viewer. Example: purpose eat
     * and station code X give eatX for the first two buttons and eat-X for the third.
     * StationOnView is set by the timetable dialogs, and with no station viewed yet nothing opens.
     */
    private void showSocialPicker(final String purpose) {
        if (MainVM.StationOnView == null) {
            return;
        }

        View alertDialogLayout = View.inflate(this, R.layout.view_social, null);
        TextView searchTagTextView = alertDialogLayout.findViewById(R.id.searchTag);
        View tagF = alertDialogLayout.findViewById(R.id.tagF);
        View tagI = alertDialogLayout.findViewById(R.id.tagI);
        View tagB = alertDialogLayout.findViewById(R.id.tagB);

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this)
                .setView(alertDialogLayout);

        final AlertDialog alertDialog = dialogBuilder.create();

        String searchText = purpose + MainVM.StationOnView.Code;
        searchText = String.format(Locale.getDefault(),
                (String) getResources().getText(R.string.ktmb_t376),
                searchText);
        searchTagTextView.setText(searchText);

        tagF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tagURL = "https://www.facebook.com/hashtag/" + purpose + MainVM.StationOnView.Code;
                Viewer.asUrlInApp(ActivityMain.this, tagURL);

                alertDialog.cancel();
            }
        });

        tagI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tagURL = "https://www.instagram.com/explore/tags/" + purpose + MainVM.StationOnView.Code;
                Viewer.asUrlInApp(ActivityMain.this, tagURL);

                alertDialog.cancel();
            }
        });

        tagB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tagURL = "https://travel-blog.example/search/label/" + purpose + "-" + MainVM.StationOnView.Code;
                Viewer.asUrlInApp(ActivityMain.this, tagURL);

                alertDialog.cancel();
            }
        });

        alertDialog.show();
    }

    /**
     * Opens the viewed station's coordinates in a map. If no station has been viewed in a
     * timetable dialog yet, nothing happens.
     */
    public void onStationMapClick(View view) {
        exitReset();

        if (MainVM.StationOnView == null) {
            return;
        }

        Viewer.asGpsInApp(this, MainVM.StationOnView.Gps);
    }

    /**
     * The four tag buttons differ only in the purpose word they pass to showSocialPicker.
     */
    public void onStationInfoClick(View view) {
        exitReset();
        showSocialPicker("station");
    }

    public void onStationEatClick(View view) {
        exitReset();
        showSocialPicker("eat");
    }

    public void onStationDoClick(View view) {
        exitReset();
        showSocialPicker("do");
    }

    public void onStationHappeningClick(View view) {
        exitReset();
        showSocialPicker("happening");
    }

    /**
     * Picking a departure stores it, persists it, redraws the label and searches again.
     */
    public void onStationClick(View view) {
        exitReset();

        showStationPicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainVM.StationDeparture = (Station) view.getTag();
                setStationDeparture();
                searchIncomingRoute();
            }
        });
    }

    /**
     * The label gets the station name on a second line only when an arrival is set. Otherwise it
     * shows the heading alone.
     */
    private void setStationArrival() {
        Button arrivalTextView = findViewById(R.id.arrival);

        StringBuilder arrivalTextBuilder = new StringBuilder(getResources().getText(R.string.ktmb_t67));
        if (MainVM.StationArrival != null) {
            arrivalTextBuilder.append(":\n");
            arrivalTextBuilder.append(MainVM.StationArrival.Name);
        }
        arrivalTextView.setText(arrivalTextBuilder.toString());
    }

    /**
     * Swapping needs two stations, so the swap button disappears without an arrival. The clear
     * button uses INVISIBLE instead, so it keeps its place in the layout.
     */
    private void setSwitchStation() {
        findViewById(R.id.switchStation).setVisibility(
                MainVM.StationArrival == null? View.GONE : View.VISIBLE);

        findViewById(R.id.clearArrival).setVisibility(
                MainVM.StationArrival == null? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Asks once whether to suggest routes (stored as 1) or not (stored as 0). Either answer stores
     * and persists SuggestRoute, then redraws the arrival label, searches again and updates the
     * buttons. The asked flag is set and persisted right after the dialog is requested, not when
     * it is answered, so the question is not repeated.
     */
    private void askOneTimeSuggestRoute() {
        if (!MainVM.AskOneTimeSuggestRoute) {
            Dialog.show(this, R.string.ktmb_t1, R.string.ktmb_t370,
                R.string.ktmb_t371, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MainVM.SuggestRoute = 1;
                        Hack.Preference.put(ActivityMain.this, "filterSuggestRouteV2", 1);

                        setStationArrival();
                        searchIncomingRoute();
                        setSwitchStation();
                    }
                }, R.string.ktmb_t372, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        MainVM.SuggestRoute = 0;
                        Hack.Preference.put(ActivityMain.this, "filterSuggestRouteV2", 0);

                        setStationArrival();
                        searchIncomingRoute();
                        setSwitchStation();
                    }
                }, false);

            MainVM.AskOneTimeSuggestRoute = true;
            Hack.Preference.put(this, "askSuggestRouteV2", true);
        }
    }

    /**
     * Runs when a search has finished. The question is asked only when nothing was found in either
     * pass and it has not been asked before.
     */
    private void showOneTimeSuggestRoute() {
        if (MainVM.AskOneTimeSuggestRoute) {
            return;
        }

        if (!MainVM.IsResultEmpty) {
            return;
        }

        askOneTimeSuggestRoute();
    }

    /**
     * Also updates the swap and clear buttons, since the arrival may go from none to set.
     */
    public void onStationArrivalClick(View view) {
        exitReset();
        showStationPicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainVM.StationArrival = (Station) view.getTag();
                setStationArrival();
                searchIncomingRoute();
                setSwitchStation();
            }
        });
    }

    /**
     * With the arrival cleared, the search uses the departure alone and the swap button is hidden.
     */
    public void onClearArrivalClick(View view) {
        exitReset();

        MainVM.StationArrival = null;
        setStationArrival();
        searchIncomingRoute();
        setSwitchStation();
    }

    /**
     * Swaps through a temporary variable. With no arrival there is nothing to swap, and a null
     * would otherwise become the departure.
     */
    public void onSwitchStationClick(View view) {
        exitReset();

        if (MainVM.StationArrival == null) {
            return;
        }

        Station tempStation = MainVM.StationDeparture;

        MainVM.StationDeparture = MainVM.StationArrival;
        MainVM.StationArrival = tempStation;

        setStationDeparture();
        setStationArrival();
        searchIncomingRoute();
    }

    /**
     * Opens a fixed feedback form page in the in-app viewer.
     */
    public void onFeedbackClick(View view) {
        exitReset();

        String feedbackURL = "https://docs.google.com/forms/d/e/FORM_ID/viewform";
        Viewer.asUrlInApp(this, feedbackURL);
    }

    /**
     * Hands the ad state to Adv to ask the user for ad consent again.
     */
    public void onAdRevokeClick(View view) {
        exitReset();
        Adv.getUserConsent(MainVM.Ad);
    }

    /**
     * Shows the about text in a web view built from a string resource.
     */
    public void onAboutClick(View view) {
        exitReset();
        Dialog.show(this, R.string.ktmb_t77,
                Dialog.Web.newWebView(this, R.string.ktmb_t76),
                android.R.string.ok, null, true);
    }

    /**
     * Opens a fixed web page about the app in the in-app viewer.
     */
    public void onFutureClick(View view) {
        exitReset();

        String futureURL = "https://app-blog.example/ktm-komuter-timetable.html";
        Viewer.asUrlInApp(this, futureURL);
    }

    /**
     * The tag is a leg set by setIncomingRouteTransfer. Directions need this leg's station and the
     * next schedule's station, so the last leg, which has no next schedule, does nothing. That is
     * also why its direction icon is hidden.
     */
    public void onDirectionClick(View view) {
        exitReset();
        TrainTransferSchedule transferSchedule = (TrainTransferSchedule) view.getTag();
        if (transferSchedule == null) {
            return;
        }

        if (transferSchedule.NextTrainTransferSchedule == null) {
            return;
        }

        Viewer.asDirectionInApp(this,
                transferSchedule.Station.Gps,
                transferSchedule.NextTrainTransferSchedule.Station.Gps);
    }

    /**
     * Shows, for the train of the tapped leg, the stations KTM.IncomingStation returns for the
     * chosen day. This leg's station and its next station are highlighted.
     */
    public void onTrainScheduleClick(View view) {
        exitReset();

        TrainTransferSchedule transferSchedule = (TrainTransferSchedule) view.getTag();
        if (transferSchedule == null) {
            return;
        }

        StringBuilder schedule = new StringBuilder(getString(R.string.ktmb_t62));
        schedule.append(" ");
        schedule.append(transferSchedule.Train.Name);
        String scheduleTitle = schedule.toString();

        // The detail block adds the route group's last update date, formatted with
        // Tool.DateFormat, followed by the region and route names.
        String scheduleDetail = getString(R.string.ktmb_t246) + "\n" +
                getString(R.string.ktmb_t241) + ": " +
                DateTime.format(transferSchedule.Route.RouteGroup.LastUpdated, Tool.DateFormat()) + "\n\n" +
                transferSchedule.Route.Region.Name + "\n" +
                transferSchedule.Route.Name;

        View alertDialogLayout = View.inflate(this, R.layout.view_station_timetable, null);
        TextView titleTextView = alertDialogLayout.findViewById(R.id.title);
        TextView detailTextView = alertDialogLayout.findViewById(R.id.detail);
        LinearLayout trainsLayout = alertDialogLayout.findViewById(R.id.trains);

        final AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(alertDialogLayout)
                .create();

        titleTextView.setText(scheduleTitle);
        detailTextView.setText(scheduleDetail);

        // Remembers the station, so the map and tag buttons act on it afterwards.
        MainVM.StationOnView = transferSchedule.Station;

        // The inquiry is a copy of the leg whose departure is moved to the time from
        // Tool.DateTime(3, 0) before the lookup.
        TrainSchedule inquire = new TrainSchedule(transferSchedule);
        inquire.Departure.setTimeInMillis(Tool.DateTime(3, 0).getTimeInMillis());

        String everyText = getString(R.string.ktmb_t373);

        List<TrainSchedule> incomingTrains = KTM.IncomingStation(inquire, MainVM.DayOption);
        for (TrainSchedule trainSchedule: incomingTrains) {
            TableRow transferScheduleRoute = (TableRow) View.inflate(this, R.layout.view_transfer_schedule_route, null);
            View direction = transferScheduleRoute.findViewById(R.id.direction);
            TextView time = transferScheduleRoute.findViewById(R.id.time);
            TextView detail = transferScheduleRoute.findViewById(R.id.detail);

            boolean isHighlightCurrent = false;
            // A row is highlighted when its station is the leg's own station or, if there is a
            // next schedule, that schedule's station.
            if (trainSchedule.Station.equals(transferSchedule.Station)) {
                isHighlightCurrent = true;
            } else if (transferSchedule.NextTrainTransferSchedule != null &&
                    transferSchedule.NextTrainTransferSchedule.Station.equals(trainSchedule.Station)) {
                isHighlightCurrent = true;
            }
            if (isHighlightCurrent) {
                transferScheduleRoute.setBackgroundResource(R.drawable.border_station_timetable_highlight);
            }

            String trainDetail;
            // Frequency-based entries show the every-N text filled with DepartureAddInMinutes
            // instead of a clock time.
            if (trainSchedule.UsingFrequency) {
                trainDetail = String.format(everyText, trainSchedule.DepartureAddInMinutes);
            } else {
                trainDetail = DateTime.format(trainSchedule.Departure, Tool.TimeFormat(this));
            }
            time.setText(trainDetail);

            detail.setText(trainSchedule.Station.Name);
            direction.setVisibility(View.GONE);

            trainsLayout.addView(transferScheduleRoute);
        }

        alertDialogLayout.refreshDrawableState();

        alertDialog.show();
    }

    /**
     * Adds one row per train at the station. The row whose departure equals the current leg's
     * departure to the millisecond is highlighted. Each row's tag is a new TrainTransferSchedule
     * that combines that train with the current leg's RouteTransfer, so a handler reading the tag
     * sees that row's train.
     */
    private void setIncomingTrain(final LinearLayout trainsLayout, final TrainTransferSchedule currentTrain,
                                  List<TrainSchedule> trainSchedules) {
        String title = getString(R.string.ktmb_t62);
        String everyText = getString(R.string.ktmb_t374) + ": " + getString(R.string.ktmb_t373);

        for (TrainSchedule trainSchedule: trainSchedules) {
            String trainText = title + " " + trainSchedule.Train.Name;
            // For frequency services the train-name text is replaced by the every-N text filled
            // from Frequency. The time column still shows Departure.
            if (trainSchedule.UsingFrequency) {
                trainText = String.format(everyText, trainSchedule.Frequency);
            }

            TableRow transferScheduleRoute = (TableRow) View.inflate(this, R.layout.view_transfer_schedule_route, null);
            View direction = transferScheduleRoute.findViewById(R.id.direction);
            TextView time = transferScheduleRoute.findViewById(R.id.time);
            TextView detail = transferScheduleRoute.findViewById(R.id.detail);

            // Highlight current train
            boolean isHighlightCurrent = false;
            if (currentTrain.Departure.getTimeInMillis() == trainSchedule.Departure.getTimeInMillis()) {
                isHighlightCurrent = true;
            }
            if (isHighlightCurrent) {
                transferScheduleRoute.setBackgroundResource(R.drawable.border_station_timetable_highlight);
            }

            transferScheduleRoute.setTag(new TrainTransferSchedule(
                    trainSchedule, currentTrain.RouteTransfer));

            time.setText(DateTime.format(trainSchedule.Departure, Tool.TimeFormat(this)));
            detail.setText(trainText);
            direction.setVisibility(View.GONE);

            trainsLayout.addView(transferScheduleRoute);
        }
    }

    /**
     * Shows every train at the tapped station for the chosen day, titled with the station name.
     * Like onTrainScheduleClick, it sets StationOnView and moves the inquiry time to
     * Tool.DateTime(3, 0). Null is passed as the second argument of IncomingTrain.
     */
    public void onStationScheduleClick(View view) {
        exitReset();

        TrainTransferSchedule currentTrain = (TrainTransferSchedule) view.getTag();
        if (currentTrain == null) {
            return;
        }

        String scheduleDetail = getString(R.string.ktmb_t245) + "\n" +
                getString(R.string.ktmb_t241) + ": " +
                DateTime.format(currentTrain.Route.RouteGroup.LastUpdated, Tool.DateFormat()) + "\n\n" +
                currentTrain.Route.Region.Name + "\n" +
                currentTrain.Route.Name;

        View alertDialogLayout = View.inflate(this, R.layout.view_station_timetable, null);
        TextView titleTextView = alertDialogLayout.findViewById(R.id.title);
        TextView detailTextView = alertDialogLayout.findViewById(R.id.detail);
        LinearLayout trainsLayout = alertDialogLayout.findViewById(R.id.trains);

        final AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(alertDialogLayout)
                .create();

        titleTextView.setText(currentTrain.Station.Name);
        detailTextView.setText(scheduleDetail);

        MainVM.StationOnView = currentTrain.Station;

        TrainSchedule inquire = new TrainSchedule(currentTrain);
        inquire.Departure.setTimeInMillis(Tool.DateTime(3, 0).getTimeInMillis());

        List<TrainSchedule> incomingTrains = KTM.IncomingTrain(inquire, null, MainVM.DayOption);
        // An empty result leaves the dialog showing only its title and detail texts.
        if (incomingTrains.size() > 0) {
            setIncomingTrain(trainsLayout, currentTrain, incomingTrains);
        }

        alertDialogLayout.refreshDrawableState();

        alertDialog.show();
    }

    public void onSuggestAppClick(View view) {
        exitReset();

        String suggestAppURL = "https://play.google.com/store/apps/details?id=com.example.ktmbgreat";
        Viewer.asUrlInApp(this, suggestAppURL);
    }

    /**
     * Inserts the rows of each journey, in order, just above the last ROW_TO_LEFT rows of the
     * table. routeIndex starts at the first of those rows and is bumped after each insert, so the
     * rows stay in sequence and the trailing rows stay last.
     */
    private void setIncomingRouteTransfer(TableLayout routes, List<TrainTransferSchedule> transferSchedules) {
        int routeIndex = routes.getChildCount() - ROW_TO_LEFT;
        // Journey numbers shown in the headers start at 1 for each call, so the second list passed
        // by onPostExecute is numbered from 1 again.
        int suggestIndex = 1;

        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 100;

        String title;
        for (TrainTransferSchedule firstSchedule : transferSchedules) {

            // Long-pressing the more icon or the direction icon shows a short toast hint. One
            // listener of each kind is created per journey.
            View.OnLongClickListener stationScheduleLongClick = Dialog.Toast.onLongClick(this, R.string.ktmb_t245, Toast.LENGTH_SHORT);
            View.OnLongClickListener directionLongClick = Dialog.Toast.onLongClick(this, R.string.ktmb_t377, Toast.LENGTH_SHORT);

            TrainTransferSchedule transferSchedule = null;
            // The first pass of the loop has no current leg yet, so it emits the journey header
            // and then starts at the first schedule.
            do {
                if (transferSchedule == null) {
                    title = getString(R.string.ktmb_t80);
                    // The header holds the journey number, the transfer time from RouteTransfer,
                    // and the total duration in hours and minutes filled into a format string.
                    title = title + " " + suggestIndex + "\n" +
                            getString(R.string.ktmb_t243) + ": " + firstSchedule.RouteTransfer.TransferTime + "\n" +
                            getString(R.string.ktmb_t249) + ": " + String.format(Locale.getDefault(), getString(R.string.ktmb_t248),
                            firstSchedule.getTotalDurationHour(),
                            firstSchedule.getTotalDurationMinute());
                    suggestIndex++;

                    TableRow transferScheduleTitle = (TableRow) View.inflate(this, R.layout.view_transfer_schedule_title, null);
                    TextView titleTextView = transferScheduleTitle.findViewById(R.id.detail);
                    titleTextView.setText(title);

                    // The journey number is raised before this check, so only the first header
                    // (now 2) has no top margin; later headers get a 100-pixel gap. Example:
                    // journeys 1, 2 and 3 leave suggestIndex at 2, 3 and 4, so only journey 1 sits
                    // flush.
                    if (suggestIndex <= 2) {
                        routes.addView(transferScheduleTitle, routeIndex++);
                    } else {
                        routes.addView(transferScheduleTitle, routeIndex++, layoutParams);
                    }

                    transferSchedule = firstSchedule;
                }

                TableRow transferScheduleStation = (TableRow) View.inflate(this, R.layout.view_transfer_schedule_station, null);
                View station1More = transferScheduleStation.findViewById(R.id.more);
                TextView station1Time = transferScheduleStation.findViewById(R.id.time);
                TextView station1Detail = transferScheduleStation.findViewById(R.id.detail);

                // Both the row and the icon carry the leg, which the timetable and direction
                // handlers read back from the tag.
                transferScheduleStation.setTag(transferSchedule);
                station1More.setTag(transferSchedule);
                station1More.setOnLongClickListener(stationScheduleLongClick);

                // The leg's departure time and station name.
                station1Time.setText(DateTime.format(transferSchedule.Departure, Tool.TimeFormat(this)));
                station1Detail.setText(transferSchedule.Station.Name);

                routes.addView(transferScheduleStation, routeIndex++);

                // The route row shows the region, the route and the train name under this leg's
                // duration in hours and minutes.
                title = transferSchedule.Route.Region.Name + "\n" +
                        transferSchedule.Route.Name + "\n" +
                        getString(R.string.ktmb_t62) + ": " + transferSchedule.Train.Name;

                TableRow transferScheduleRoute = (TableRow) View.inflate(this, R.layout.view_transfer_schedule_route, null);
                View routeDirection = transferScheduleRoute.findViewById(R.id.direction);
                TextView routeDuration = transferScheduleRoute.findViewById(R.id.time);
                TextView routeDetail = transferScheduleRoute.findViewById(R.id.detail);

                transferScheduleRoute.setTag(transferSchedule);
                routeDirection.setTag(transferSchedule);
                routeDirection.setOnLongClickListener(directionLongClick);

                String duration = String.format(Locale.getDefault(), getString(R.string.ktmb_t247),
                        transferSchedule.getDurationHour(), transferSchedule.getDurationMinute());
                routeDuration.setText(duration);
                routeDetail.setText(title);

                // The last leg has no next station, so no directions can be drawn and the icon is
                // removed.
                if (transferSchedule.NextTrainTransferSchedule == null) {
                    routeDirection.setVisibility(View.GONE);
                }

                routes.addView(transferScheduleRoute, routeIndex++);

                // Moves to the next schedule, draws it as this leg's arrival row, then moves
                // again. Each loop pass therefore consumes two links of the chain, and the journey
                // ends when a link has no successor.
                transferSchedule = transferSchedule.NextTrainTransferSchedule;

                if (transferSchedule != null) {
                    TableRow transferScheduleStation2 = (TableRow) View.inflate(this, R.layout.view_transfer_schedule_station, null);
                    View station2More = transferScheduleStation2.findViewById(R.id.more);
                    TextView station2Time = transferScheduleStation2.findViewById(R.id.time);
                    TextView station2Detail = transferScheduleStation2.findViewById(R.id.detail);

                    transferScheduleStation2.setTag(transferSchedule);
                    station2More.setTag(transferSchedule);
                    station2More.setOnLongClickListener(stationScheduleLongClick);

                    station2Time.setText(DateTime.format(transferSchedule.Departure, Tool.TimeFormat(this)));
                    station2Detail.setText(transferSchedule.Station.Name);

                    routes.addView(transferScheduleStation2, routeIndex++);

                    transferSchedule = transferSchedule.NextTrainTransferSchedule;
                }
            } while (transferSchedule != null);
        }
    }

    /**
     * Only one search runs at a time. While one is running, this call keeps the overlay shown and
     * returns without starting another. The running search has already read MainVM when its
     * background part began.
     */
    private void searchIncomingRoute() {
        if (MainVM.AsyncTaskIsRunning) {
            showProgress(true);
            return;
        }

        TableLayout routes = findViewById(R.id.routes);

        // Removes every result row but keeps the last ROW_TO_LEFT rows. Example: with 10 children,
        // the first 7 are removed; with exactly 3, nothing is.
        routes.removeViews(0, routes.getChildCount() - ROW_TO_LEFT);
        if (MainVM.StationDeparture == null) {
            return;
        }

        // The thread gets the schedule, the view model and the table directly instead of reaching
        // back through the activity.
        new IncomingRouteThread(this, KTM, MainVM, routes)
                .execute("");
    }

    /**
     * Runs the two-pass route search off the UI thread. References are weak so that a pending
     * search does not keep a closed screen alive. Results move from doInBackground to the UI
     * callbacks through the two list fields.
     */
    private static class IncomingRouteThread extends com.evterel.lib.core.Thread {
        private WeakReference<ActivityMain> thisActivity;
        private WeakReference<KTMScheduleBase> ktmSchedule;
        private WeakReference<MainViewModel> mainVM;
        private WeakReference<TableLayout> routes;
        private List<TrainTransferSchedule> TrainTransferSchedules;
        private List<TrainTransferSchedule> TrainTransferSchedules2nd;

        /**
         * Each accessor can return null once its referent has been collected.
         */
        private ActivityMain ThisActivity() { return thisActivity.get(); }
        private KTMScheduleBase KTM() { return ktmSchedule.get(); }
        private MainViewModel MainVM() { return mainVM.get(); }
        private TableLayout Routes() { return routes.get(); }

        IncomingRouteThread(ActivityMain thisActivity,
                            KTMScheduleBase ktmSchedule, MainViewModel mainVM,
                            TableLayout routes) {
            this.thisActivity = new WeakReference<>(thisActivity);
            this.ktmSchedule = new WeakReference<>(ktmSchedule);
            this.mainVM = new WeakReference<>(mainVM);
            this.routes = new WeakReference<>(routes);
        }

        /**
         * The running flag is set before any work starts, so searchIncomingRoute will not start a
         * second search. onPostExecute clears it.
         */
        @Override
        protected void onPreExecute() {
            ThisActivity().showProgress(true);

            MainVM().AsyncTaskIsRunning = true;
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... url) {
            // Held strongly for this pass only; a search whose screen is already gone stops here.
            KTMScheduleBase ktm = KTM();
            MainViewModel vm = MainVM();
            if (ktm == null || vm == null) {
                return super.doInBackground(url);
            }
            // Route transfers are prepared for the departure station before either query runs.
            ktm.setupRouteTransfers(vm.StationDeparture);
            TrainTransferSchedules = ktm.IncomingRouteTransfer(
                                 vm.Time, vm.StationDeparture, vm.StationArrival,
                                 vm.DayOption, vm.LimitResult, vm.SuggestRoute);
            // Hands the first pass to onProgressUpdate so it is shown without waiting for the
            // second query. That clears the field on the UI thread, so this pass reads its own copy.
            List<TrainTransferSchedule> firstPass = TrainTransferSchedules;
            // Asks the UI thread to draw the first pass now; onProgressUpdate receives no values
            // and reads the field.
            publishProgress();

            Calendar inquire = Calendar.getInstance();
            inquire.setTimeInMillis(Tool.DateTime(3, 0).getTimeInMillis());
            // Second pass: same stations and filters, with the start time from Tool.DateTime(3,
            // 0). The extra argument is the chosen time only when the first pass found something,
            // otherwise null.
            TrainTransferSchedules2nd = ktm.IncomingRouteTransfer(
                                 inquire, vm.StationDeparture, vm.StationArrival,
                                 (firstPass != null && firstPass.size() != 0) ? vm.Time : null,
                                 vm.DayOption, vm.LimitResult, vm.SuggestRoute);

            // IsResultEmpty ends up true only if both passes are null or empty.
            // showOneTimeSuggestRoute reads it on the UI thread after onPostExecute.
            vm.IsResultEmpty = firstPass == null || firstPass.size() <= 0;
            vm.IsResultEmpty = vm.IsResultEmpty &&
                                 (TrainTransferSchedules2nd == null || TrainTransferSchedules2nd.size() <= 0);
            return super.doInBackground(url);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            // Renders the first pass. The list is cleared afterwards and the overlay hidden, so
            // the user can scroll while the second pass runs. Nothing is drawn once the screen is gone.
            ActivityMain activity = ThisActivity();
            if (activity == null) {
                return;
            }
            activity.setIncomingRouteTransfer(Routes(), TrainTransferSchedules);

            TrainTransferSchedules = null;

            activity.showProgress(false);

            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Each header is inserted at count - 3, so the second header lands below the first,
            // and the second list follows both, still above the three trailing rows. Nothing is
            // drawn once the screen is gone.
            ActivityMain activity = ThisActivity();
            if (activity == null) {
                return;
            }
            // The two header rows and the second list are added only when the second pass found
            // something.
            if (TrainTransferSchedules2nd.size() > 0) {
                Routes().addView(View.inflate(activity, R.layout.view_suggest_great, null),
                        Routes().getChildCount() - ROW_TO_LEFT);

                Routes().addView(View.inflate(activity, R.layout.view_train_title, null),
                        Routes().getChildCount() - ROW_TO_LEFT);
                activity.setIncomingRouteTransfer(Routes(), TrainTransferSchedules2nd);
            }

            Routes().refreshDrawableState();

            // Scrolls back to the top so the first journey of the new results is visible.
            ScrollView scrollView = activity.findViewById(R.id.scrollList);
            scrollView.fullScroll(View.FOCUS_UP);

            TrainTransferSchedules2nd = null;

            // Clearing the flag lets searchIncomingRoute start the next search. The suggest-route
            // question is considered only now, when IsResultEmpty covers both passes.
            MainVM().AsyncTaskIsRunning = false;
            activity.showProgress(false);
            activity.showOneTimeSuggestRoute();

            super.onPostExecute(aVoid);
        }
    }

    /**
     * Shows the usage agreement until it is accepted. Accepting stores the flag and loads ad
     * consent, and on later launches consent loads at once. Declining calls onBackPressed, which
     * leaves directly because the flag is still unset. Any exception is ignored, so the screen
     * still opens.
     */
    private void handleAgreement() {
        try {
            boolean alreadyRead = Hack.Preference.get(this, "acceptAgreementV20200630", false);
            if (alreadyRead) {
                Adv.loadConsent(MainVM.Ad);

                return;
            }

            Dialog.show(this, R.string.ktmb_t70,
                    Dialog.Web.newWebView(this, R.string.ktmb_t69),
                    R.string.ktmb_t71, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Hack.Preference.put(ActivityMain.this, "acceptAgreementV20200630", true);

                            Adv.loadConsent(MainVM.Ad);
                        }
                    },
                    R.string.ktmb_t72, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            onBackPressed();
                        }
                    }, false);

        } catch (Exception ex) {
        }
    }

    /**
     * The positive button records the click and opens a store page. The recorded click switches
     * later prompts from the 7-day to the 30-day spacing used by showLikeOurApp.
     */
    private void showLikeOurAppDialog() {
        Dialog.show(this, R.string.ktmb_t1, R.string.ktmb_t74,
                R.string.ktmb_t75, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Hack.Preference.put(ActivityMain.this, "likeAppClick", true);

                        String likeAppURL = "https://play.google.com/store/apps/details?id=com.example.ktmb";
                        Viewer.asUrlInApp(ActivityMain.this, likeAppURL);
                    }
                }, android.R.string.no, null, false);
    }

    // return true to show like our app dialog
    private boolean showLikeOurApp() {
        // Keeps a stored timestamp; the first call stores now and then compares. The prompt
        // appears once at least 7 days (604,800,000 ms) have passed, or 30 days (2,592,000,000 ms)
        // after the user has clicked through, and showing it restarts the period. Example: stored
        // 8 days ago and never clicked, so the dialog is shown and true is returned.
        try {
            Calendar today = DateTime.getTodayDateTimeMillis();
            // Two separate instances are needed because before is overwritten with the stored
            // time.
            Calendar before = DateTime.getTodayDateTimeMillis();

            if (today == null || before == null) {
                return false;
            }

            // A stored value of zero or less means the period has not started, so it starts now.
            // The same call then finds an elapsed time of 0 and returns false.
            long likeAppTicks = Hack.Preference.get(this, "likeAppTicks", 0L);
            if (likeAppTicks <= 0) {
                likeAppTicks = today.getTimeInMillis();

                Hack.Preference.put(this, "likeAppTicks", likeAppTicks);
            }

            before.setTimeInMillis(likeAppTicks);

            // 7 days ticks
            long ticksDuration = 7L * 24 * 60 * 60 * 1000;
            boolean likeAppClick = Hack.Preference.get(this, "likeAppClick", false);
            if (likeAppClick) {
                // 30 days ticks
                ticksDuration = 30L * 24 * 60 * 60 * 1000;
            }

            long todayDuration = today.getTimeInMillis() - before.getTimeInMillis();
            if (todayDuration >= ticksDuration) {
                Hack.Preference.put(this, "likeAppTicks", today.getTimeInMillis());
                showLikeOurAppDialog();
                return true;
            }
        } catch (Exception ex) {
        }

        return false;
    }

    /**
     * The first back press after any reset stores 1 and returns false, so the caller only shows a
     * toast. A second press in a row finds 1 and returns true. exitReset puts the counter back to
     * 0.
     */
    private boolean exitApp() {
        int exitAppCounter = Hack.Preference.get(this, "exitAppCounter", 0);
        if (exitAppCounter <= 0) {
            Hack.Preference.put(this, "exitAppCounter", exitAppCounter + 1);
            return false;
        }

        return true;
    }

    /**
     * Runs the license check again with the callback kept in MainVM; the retry dialog uses it.
     */
    private void licenseCheck() {
        MainVM.LicChecker.checkAccess(MainVM.LicCheckerCallback);
    }

    /**
     * Called at the start of most handlers, so back must be pressed twice with no other action in
     * between to leave.
     */
    private void exitReset() {
        Hack.Preference.put(this, "exitAppCounter", 0);
    }

    /**
     * Creates a fresh MainViewModel and loads the theme, the suggest-route choice, the asked flag
     * and the ad unit id. The rest of MainVM is filled by onInit, onPostInit and user actions.
     */
    private void onPreInit() {
        MainVM = new MainViewModel();
        MainVM.Theme = Hack.Preference.get(this, "themeId", "default");
        MainVM.SuggestRoute = Hack.Preference.get(this, "filterSuggestRouteV2", 0);
        MainVM.AskOneTimeSuggestRoute = Hack.Preference.get(this, "askSuggestRouteV2", false);

        MainVM.Ad.AdUnitId = getString(R.string.ad_unit_main);
    }

    /**
     * Restores the saved departure by Id, falling back to the schedule default when the Id is 0 or
     * not found. It runs again after a timetable switch, so it also recreates the reminder manager
     * and the location client each time.
     */
    private void onInit() {
        int stationDepartureId = Hack.Preference.get(this, "stationDepartureV2", 0);
        List<Station> queryStation = StationLINQ.Where(KTM.StationList, stationDepartureId);
        if (queryStation.size() > 0) {
            MainVM.StationDeparture = queryStation.get(0);
        }
        if (MainVM.StationDeparture == null) {
            MainVM.StationDeparture = KTM.getStationDefault();
        }

        MainVM.ReminderManager = new ReminderSchedule(this);
        MainVM.GpsProvider = LocationServices.getFusedLocationProviderClient(this);

        handleLicense();

        MainVM.Ad.CoreActivity = this;
    }

    /**
     * Runs after setContentView because it refers to a view id in the layout.
     */
    private void onPostInit() {
        MainVM.Ad.RevokeViewId = R.id.adRevoke;
    }

    /**
     * The theme argument is ignored and the stored theme name decides the resource. Because
     * onPreInit runs here, MainVM is rebuilt each time the theme is set.
     */
    @Override
    public void setTheme(int resid) {
        onPreInit();
        resid = Tool.getThemeId(MainVM.Theme);
        super.setTheme(resid);
    }

    /**
     * Offers the alternative timetable only while KTMScheduleHelper says the new one is not yet
     * due. Accepting swaps KTM, reruns onInit to resolve the departure against the new data, and
     * searches again.
     */
    private void showScheduleSelection() {
        if (KTMScheduleHelper.isTimeToUseNewTimetable()) {
            return;
        }

        Dialog.show(this, R.string.ktmb_t1, R.string.ktmb_t139,
                android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        KTM = KTMScheduleHelper.newSchedule(ActivityMain.this);
                        onInit();

                        searchIncomingRoute();
                    }
                }, android.R.string.no, null, false);
    }

    /**
     * KTM must exist before onInit, which looks up stations in it, and both run before
     * super.onCreate. The label setters come after setContentView because they look up views in
     * the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        KTM = KTMScheduleHelper.create(this);

        onInit();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        setTitle(R.string.ktmb_t1);

        View clearArrival = findViewById(R.id.clearArrival);
        clearArrival.setOnLongClickListener(Dialog.Toast.onLongClick(this, R.string.ktmb_t66, Toast.LENGTH_SHORT));

        onPostInit();
        exitReset();
        setTime();
        setStationDeparture();

        showScheduleSelection();
    }

    /**
     * The first search starts here, after the agreement dialog has been requested.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        handleAgreement();

        searchIncomingRoute();
    }

    /**
     * Stops any live location request while the screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();

        stopLocationUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Number of rows at the end of the routes table that every search keeps. All result rows are
     * inserted before them.
     */
    private static final int ROW_TO_LEFT = 3;

    /**
     * Only the location request code is handled. If every permission was granted the lookup
     * starts; otherwise a long toast is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions,
             final int[] grantResults) {
        if (requestCode == Tool.PERMISSION_REQUEST_LOCATION) {
            if (Permission.hasGrantedAll(grantResults)) {
                findNearestStation();

            } else {
                Toast.makeText(this, R.string.ktmb_t154, Toast.LENGTH_LONG).show();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Before the agreement is accepted, back leaves at once. After that, the first press shows a
     * toast and the second leaves, unless the rating prompt is due; then the prompt is shown
     * instead and the screen stays.
     */
    @Override
    public void onBackPressed() {
        if (Hack.Preference.get(this, "acceptAgreementV20200630", false)) {
            if (exitApp()) {
                if (!showLikeOurApp()) {
                    super.onBackPressed();
                }

            } else {
                Toast.makeText(this, R.string.ktmb_t73, Toast.LENGTH_SHORT).show();
            }

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Receives the license verdict. Dialogs and recreation are posted with runOnUiThread, and
     * nothing is done once the activity is finishing.
     */
    private class MyLicenseCheckerCallback implements LicenseCheckerCallback {

        @Override
        public void allow(int reason) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }

            // The verdict is stored encrypted and in MainVM, then the activity is recreated.
            Hack.PreferenceEncrypt.put(ActivityMain.this, "licenseOk", "LICENSED");
            MainVM.LicenseOk = "LICENSED";
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recreate();
                }
            });
        }

        @Override
        public void dontAllow(int reason) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }

            Hack.PreferenceEncrypt.put(ActivityMain.this, "licenseOk", "LICENSE_NOT");
            MainVM.LicenseOk = "LICENSE_NOT";

            // A retry verdict offers a button that calls licenseCheck again. Any other refusal
            // offers a store page and then closes the activity.
            if (reason == Policy.RETRY) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Dialog.show(ActivityMain.this, R.string.ktmb_t1,
                                R.string.ktmb_t228, R.string.ktmb_t229,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        licenseCheck();
                                    }
                                }, false);
                    }
                });

            } else {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Dialog.show(ActivityMain.this, R.string.ktmb_t1,
                                R.string.ktmb_t226, R.string.ktmb_t227,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        String appURL = "https://play.google.com/store/apps/details?id=com.example.ktmbgreat";
                                        Viewer.asUrlInApp(ActivityMain.this, appURL);

                                        finish();
                                    }
                                }, false);
                    }
                });
            }
        }

        /**
         * An application error is handled as a refusal, with its error code passed in as the
         * reason.
         */
        @Override
        public void applicationError(int errorCode) {
            dontAllow(errorCode);
        }
    }

    private void handleLicense() {
    }
}
