package com.JalmeTia.ToonTown3D;

public final class R {
    public static final class array {
        public static final int cameraSpeeds=0x7f050002;
        public static final int cameraSpeedsValues=0x7f050003;
        public static final int vehicleNumbers=0x7f050000;
        public static final int vehicleNumbersValues=0x7f050001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int icon_boats=0x7f020001;
        public static final int icon_bulky_vehicles=0x7f020002;
        public static final int icon_extra_cars=0x7f020003;
        public static final int icon_helicopter=0x7f020004;
        public static final int icon_large_vehicles=0x7f020005;
        public static final int icon_rising=0x7f020006;
        public static final int icon_satellite=0x7f020007;
        public static final int icon_star=0x7f020008;
        public static final int icon_water_tile=0x7f020009;
    }
    public static final class layout {
        public static final int preferencelayout=0x7f030000;
    }
    public static final class string {
        public static final int app_description=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int bouncyTurnsSummary=0x7f06002d;
        public static final int bouncyTurnsTitle=0x7f06002b;
        public static final int bouncyTurnsTitleFree=0x7f06002c;
        public static final int cameraCycleSummary=0x7f060011;
        public static final int cameraCycleTitle=0x7f06000f;
        public static final int cameraCycleTitleFree=0x7f060010;
        public static final int cameraSpeedSummary=0x7f06000e;
        public static final int cameraSpeedTitle=0x7f06000c;
        public static final int cameraSpeedTitleFree=0x7f06000d;
        public static final int cameraView1Summary=0x7f060014;
        public static final int cameraView1Title=0x7f060012;
        public static final int cameraView1TitleFree=0x7f060013;
        public static final int cameraView2Summary=0x7f060017;
        public static final int cameraView2Title=0x7f060015;
        public static final int cameraView2TitleFree=0x7f060016;
        public static final int cameraView3Summary=0x7f06001a;
        public static final int cameraView3Title=0x7f060018;
        public static final int cameraView3TitleFree=0x7f060019;
        public static final int catCamera=0x7f06000b;
        public static final int catGeneral=0x7f060003;
        public static final int catVehicle=0x7f06001b;
        public static final int doubleTapSummary=0x7f060005;
        public static final int doubleTapTitle=0x7f060004;
        public static final int linkSummary=0x7f06000a;
        public static final int linkTitle=0x7f060009;
        public static final int vehicleBoatSummary=0x7f06002a;
        public static final int vehicleBoatTitle=0x7f060028;
        public static final int vehicleBoatTitleFree=0x7f060029;
        public static final int vehicleBulkySummary=0x7f060024;
        public static final int vehicleBulkyTitle=0x7f060022;
        public static final int vehicleBulkyTitleFree=0x7f060023;
        public static final int vehicleExtraCarsSummary=0x7f060021;
        public static final int vehicleExtraCarsTitle=0x7f06001f;
        public static final int vehicleExtraCarsTitleFree=0x7f060020;
        public static final int vehicleLargeSummary=0x7f060027;
        public static final int vehicleLargeTitle=0x7f060025;
        public static final int vehicleLargeTitleFree=0x7f060026;
        public static final int vehicleNumberSummary=0x7f06001e;
        public static final int vehicleNumberTitle=0x7f06001c;
        public static final int vehicleNumberTitleFree=0x7f06001d;
        public static final int wallpaper_settings=0x7f060002;
        public static final int waterAnimationSummary=0x7f060008;
        public static final int waterAnimationTitle=0x7f060006;
        public static final int waterAnimationTitleFree=0x7f060007;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
    public static final class xml {
        public static final int wallpaper=0x7f040000;
        public static final int wallpaper_settings=0x7f040001;
    }
}
