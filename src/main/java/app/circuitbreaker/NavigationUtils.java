package app.circuitbreaker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationUtils {
    // Checks the first controller for null, then navigates the second one along the given action
    public static void navigateTo(NavController context, String message, int resourceId, NavController navController) {
        Intrinsics.checkNotNullParameter(context, message);
        // The action id goes in with an empty argument bundle, and only navController is
        // navigated.
        app.navigation.NavigationUtils.navigate(navController, new ActionOnlyNavDirections(resourceId));
    }
}
