// Stand-in for the ad-mediation SDK's adapter settings: handed to the adapter and its loaders; no
// setting is read, so it holds none.
package core;

public class AdapterConfig {
}
