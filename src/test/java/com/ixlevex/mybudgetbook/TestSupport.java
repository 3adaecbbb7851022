package com.ixlevex.mybudgetbook;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.utility.AppPref;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers shared by the screen tests. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Robolectric gives each test a fresh app, so the app's database singleton is dropped after each. */
    public static void resetDatabase() throws Exception {
        Field field = AppDataBase.class.getDeclaredField("appDataBase");
        field.setAccessible(true);
        AppDataBase db = (AppDataBase) field.get(null);
        if (db != null) db.close();
        field.set(null, null);
    }

    /**
     * An intent as a device hands it between screens: its extras are copies made through a Parcel
     * (Robolectric would hand over the sender's objects, so a screen could change its caller's rows
     * in place).
     */
    public static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(TestSupport.class.getClassLoader());
        return copy;
    }

    public static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until work handed to background threads has come back. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is read only after the main looper has run, so a caller that asserts it
        // next sees the same state.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
        }
    }

    /** Starts the main screen as the app does and waits until its tabs are built over the default data. */
    public static MainActivity startMain(Intent intent) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> AppPref.isDefaultInserted(main));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("5") != null);
        return main;
    }

    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Lays a list out tall enough to bind every row and returns its rows. */
    public static java.util.List<View> rows(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        java.util.List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Taps the main screen's drawer row with this title. */
    public static void clickDrawer(MainActivity main, String title) {
        for (View row : rows(main.findViewById(R.id.recyclerDrawer))) {
            if (hasText(row, title)) row.findViewById(R.id.linMain).performClick();
        }
    }
}
