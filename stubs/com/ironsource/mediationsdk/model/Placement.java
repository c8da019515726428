// Plain stand-in for IronSource's SDK class Placement (not the real SDK): the placement a reward is paid for.
package com.ironsource.mediationsdk.model;

public class Placement {
}
