package com.solmero.vivosdk.utils;

import android.app.Activity;

public class ViewUtils {

        /**
         * Looks up a resource id by type and name in the activity's own package. A null activity,
         * or a name with no matching resource, gives 0.
         */
        public static int getResourceId(Activity activity, String type, String value){
                if(activity == null){
                        return 0;
                }
                return activity.getResources().getIdentifier(value, type, activity.getPackageName());
        }
}
