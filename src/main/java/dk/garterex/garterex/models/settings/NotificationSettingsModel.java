/*
 * Stores one notification setting in Realm, keyed by id, with an on/off flag and a display name;
 * init builds the default set from a string array resource.
 */
package dk.garterex.garterex.models.settings;

import dk.garterex.garterex.R;
import dk.garterex.garterex.app.App;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingsModel extends RealmObject {

    @PrimaryKey
    private int id;

    private boolean isChecked;

    private String name;

    public NotificationSettingsModel(int id, boolean isChecked, String name) {
        this.id = id;
        this.isChecked = isChecked;
        this.name = name;
    }

    /**
     * Realm needs the no-argument constructor to create instances.
     */
    public NotificationSettingsModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Ids are array positions and every entry starts checked, so a three-item array yields ids 0,
     * 1 and 2, all true; the list is not saved to Realm here.
     */
    public static List<NotificationSettingsModel> init(){
        List<NotificationSettingsModel> list = new ArrayList<>();
        String [] stringList = App.getAppContext().getResources().getStringArray(R.array.notifications_settings);
        for (int i = 0; i < stringList.length; i++) {
            list.add(new NotificationSettingsModel(i, true, stringList[i]));
        }
        return list;
    }
}
