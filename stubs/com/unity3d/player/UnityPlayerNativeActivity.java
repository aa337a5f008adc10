package com.unity3d.player;

import android.app.Activity;

/** Stand-in for Unity's native activity: only the type that the getInstance methods take. */
public class UnityPlayerNativeActivity extends Activity {
}
