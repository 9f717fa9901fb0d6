/*
 * Produces a fare lookup table keyed by region and station pair, and builds it fresh on every
 * request. A caller constructs the class with a region list and a station list, then calls
 * getFares. That method creates an empty HashMap and hands it to the single setup method, which
 * writes one TicketFare per station pair through 325 put calls, and then returns the filled map.
 * The two lists are held as shared references and supply every region and station handle used in a
 * key or a fare. Nothing is cached, so every getFares call rebuilds the whole table and creates
 * new TicketFare objects.
 */
package com.evterel.ktmb.bl.data;

import com.evterel.ktmb.model.TicketFare;

import java.util.HashMap;

/**
 * Builds the fixed fare table for the KTM_Central region from the region and station lists given
 * at construction. It holds no fares itself; getFares has the setup method write them into a new
 * map.
 */
public class FareData {

	/**
	 * Supplies the region handle that is the first argument of every key and every fare written
	 * below. It is assigned only in the public constructor and is only read after that, by the
	 * setup method on each getFares call.
	 */
	private RegionList Regions;
	/**
	 * Supplies all twenty-six station handles named in the table. Like Regions, it is assigned
	 * only in the public constructor and read by the setup method each time getFares runs. Each
	 * station used below must be reachable through this object.
	 */
	private StationList Stations;
	
	/**
	 * Private, so code outside the class cannot create an instance without the two lists. An
	 * instance made through it would leave Regions and Stations null, and no code in this class
	 * calls it.
	 */
	private FareData() {}
	
	/**
	 * Stores both references exactly as passed, with no check and no defensive copy. Neither list
	 * is touched until getFares runs the setup method, so the constructor itself cannot fail on
	 * either argument.
	 */
	public FareData(RegionList regions, StationList stations){
		this.Regions = regions;
		this.Stations = stations; 
	}

	/**
	 * Returns a new map on every call, so a caller can add to or remove from its map without
	 * affecting other callers or later calls. The cost is that all 325 puts and TicketFare
	 * constructions run again each time. The map starts at HashMap's default capacity of 16 with
	 * load factor 0.75, so filling it resizes the table five times: 16 to 32 to 64 to 128 to 256
	 * to 512.
	 */
	public HashMap<String, TicketFare> getFares() {
		// Local map owned by this call alone. The setup method fills it by side effect rather than
		// returning a map, and no field keeps a reference to it.
		HashMap<String, TicketFare> fares = new HashMap<>();
		// The only population step. Another setup method could be called here with the same map. A
		// key written by two such methods keeps whichever put ran last, because HashMap.put
		// replaces an existing mapping rather than adding a second one.
		setupFares_KTM_BatuCaves_PulauSebang(fares);
		// The result holds whatever the setup method wrote. If hashKey ever produced the same key
		// for two rows, the map would end up with fewer than 325 entries, and no error would be
		// raised.
		return fares;
	}
	
	// Fares between each pair of stations on the Batu Caves - Pulau Sebang line.
	private void setupFares_KTM_BatuCaves_PulauSebang(HashMap<String, TicketFare> fares){

		// Rows are grouped by first station in this order: BatuCaves, TamanWahyu, KampungBatu,
		// BatuKentonmen, Sentul, Putra, BankNegara, KualaLumpur, KLSentral, MidValley, Seputeh,
		// SalakSelatan, BandarTasikSelatan, Serdang, Kajang, UKM, Bangi, BatangBenar, Nilai, Labu,
		// Tiroi, Seremban, Senawang, SungaiGadut, Rembau. Within a group the second station runs
		// from PulauSebang back to the first station's neighbour in that order. Each group is one
		// row shorter than the one before, from 25 down to 1, so there are 25+24+...+1 = 325 puts.
		// This first group has all 25.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_PulauSebang, "13.50,15.20"));
		// Each row passes the same region and the same two stations to hashKey and to the
		// TicketFare constructor. When editing a row, change both calls together. Otherwise the
		// key names one pair while the stored fare describes another, and a lookup by pair returns
		// the wrong fare.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Rembau, "11.10,12.80"));
		// The fare goes in as one string of two comma-separated values with two decimal places,
		// here 9.50 then 11.20. Parsing it is left to TicketFare. A new row should follow the same
		// shape as its neighbours, since nothing in this method checks the string.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_SungaiGadut, "9.50,11.20"));
		// Going from SungaiGadut to Senawang, the first value falls by 0.40 (9.50 to 9.10) and the
		// second by 0.50 (11.20 to 10.70). The two values of a row do not move in lockstep, so
		// neither can be derived from the other here.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Senawang, "9.10,10.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Seremban, "8.60,10.20"));
		// From BatuCaves, Tiroi has 7.80,9.20, a gap of 1.40 between the two values. For
		// PulauSebang the gap is 1.70 (13.50 against 15.20), so the gap varies from row to row as
		// well.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Tiroi, "7.80,9.20"));
		// Labu here and Nilai on the next row carry the identical string 7.40,8.70. Equal fare
		// strings do not merge entries: each row is its own put, with its own pair of station
		// arguments.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Labu, "7.40,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Nilai, "7.40,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_BatangBenar, "6.90,8.10"));
		// Bangi, UKM and Kajang step down by 0.60 and then 0.50 in the first value (6.20, 5.60,
		// 5.10). Each step is typed in directly, not computed from the row above.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Bangi, "6.20,7.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_UKM, "5.60,6.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Kajang, "5.10,5.90"));
		// Serdang's 4.00,4.60 sits 1.10 below Kajang's 5.10 in the first value. Each figure is a
		// literal, so changing one row never shifts the others.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Serdang), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Serdang, "4.00,4.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_BandarTasikSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_BandarTasikSelatan, "3.30,3.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_SalakSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_SalakSelatan, "3.00,3.40"));
		// Seputeh and MidValley share the first value 2.60 but differ in the second, 3.00 against
		// 2.90. A match on one half of the string says nothing about the other half.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Seputeh), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Seputeh, "2.60,3.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_MidValley), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_MidValley, "2.60,2.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_KLSentral), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_KLSentral, "2.30,2.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_KualaLumpur), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_KualaLumpur, "2.20,2.50"));
		// Four consecutive destinations, BankNegara, Putra, Sentul and BatuKentonmen, all get
		// 2.00,2.30 from BatuCaves. They remain four separate keys and four separate TicketFare
		// objects.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_BankNegara), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_BankNegara, "2.00,2.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Putra), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Putra, "2.00,2.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Sentul), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_Sentul, "2.00,2.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_BatuKentonmen), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_BatuKentonmen, "2.00,2.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_KampungBatu), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_KampungBatu, "2.00,2.20"));
		// Last row of the BatuCaves group: its neighbour TamanWahyu at 1.60,1.80, the smallest
		// pair in the group. No row pairs a station with itself, anywhere in the method.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_TamanWahyu), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuCaves, Stations.KTM_TamanWahyu, "1.60,1.80"));
		
		
		
		// TamanWahyu group, 24 rows. There is no TamanWahyu to BatuCaves row, because that pair
		// was already written with BatuCaves first. Against the BatuCaves row for PulauSebang,
		// both values here are 0.30 lower: 13.20 against 13.50, and 14.90 against 15.20.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_PulauSebang, "13.20,14.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Rembau, "10.80,12.50"));
		// SungaiGadut from TamanWahyu is 9.20,10.90, again 0.30 below the BatuCaves figures of
		// 9.50,11.20 in both values. The gap between groups is not constant further down the list,
		// so it cannot be used to derive rows.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_SungaiGadut, "9.20,10.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Senawang, "8.80,10.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Seremban, "8.40,9.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Tiroi, "7.60,8.90"));
		// Labu keeps 7.40,8.70, the same string as from BatuCaves, while Nilai on the next row
		// drops to 7.10,8.30. So a station two rows apart can have the same fare from two
		// different first stations.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Labu, "7.40,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Nilai, "7.10,8.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_BatangBenar, "6.60,7.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Bangi, "5.80,6.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_UKM, "5.30,6.20"));
		// Kajang at 4.80,5.60 is 0.30 and 0.30 below BatuCaves's 5.10,5.90. Serdang on the next
		// row is 3.70,4.20, a drop of 1.10 in the first value, the same size as the drop in the
		// BatuCaves group.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Kajang, "4.80,5.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Serdang), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Serdang, "3.70,4.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_BandarTasikSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_BandarTasikSelatan, "3.00,3.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_SalakSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_SalakSelatan, "2.70,3.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Seputeh), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Seputeh, "2.30,2.60"));
		// MidValley's 2.30,2.50 and Seputeh's 2.30,2.60 above share a first value. As in the
		// BatuCaves group, only the second value separates them.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_MidValley), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_MidValley, "2.30,2.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_KLSentral), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_KLSentral, "2.00,2.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_KualaLumpur), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_KualaLumpur, "2.00,2.30"));
		// Both values are equal here, 2.00 and 2.00. Nothing in this method requires the second
		// value to differ from or exceed the first.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_BankNegara), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_BankNegara, "2.00,2.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Putra), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Putra, "1.80,2.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Sentul), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_Sentul, "1.80,2.00"));
		// BatuKentonmen at 1.50,1.60 and KampungBatu on the next row at 1.20,1.30 close the group.
		// The final row is the neighbouring station in the order used by this method.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_BatuKentonmen), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_BatuKentonmen, "1.50,1.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_KampungBatu), new TicketFare(Regions.KTM_Central, Stations.KTM_TamanWahyu, Stations.KTM_KampungBatu, "1.20,1.30"));		
		
		
		
		// KampungBatu group, 23 rows, starting again at PulauSebang. The value 13.10,14.70 is 0.10
		// and 0.20 below TamanWahyu's 13.20,14.90, so the step between groups differs between the
		// two halves of the string.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_PulauSebang, "13.10,14.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Rembau, "10.70,12.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_SungaiGadut, "9.10,10.70"));
		// Senawang from KampungBatu is 8.70,10.30, with a gap of 1.60 between the two values. From
		// TamanWahyu the same destination had 8.80,10.40, also a gap of 1.60.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Senawang, "8.70,10.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Seremban, "8.30,9.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Tiroi, "7.50,8.80"));
		// Labu stays at 7.40,8.70 for the third group in a row. Rows are independent literals, so
		// updating Labu in one group does not update it in the others.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Labu, "7.40,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Nilai, "7.00,8.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_BatangBenar, "6.50,7.60"));
		// Bangi and UKM at 5.70,6.70 and 5.20,6.10 are each 0.10 below the TamanWahyu group's
		// 5.80,6.80 and 5.30,6.20. The pattern does not hold in both values everywhere, so each
		// figure should be checked on its own.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Bangi, "5.70,6.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_UKM, "5.20,6.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Kajang, "4.70,5.40"));
		// Serdang's 3.50,4.10 is 1.20 below Kajang's 4.70 in the first value. From TamanWahyu the
		// same step was 1.10.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Serdang), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Serdang, "3.50,4.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_BandarTasikSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_BandarTasikSelatan, "2.90,3.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_SalakSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_SalakSelatan, "2.50,2.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Seputeh), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Seputeh, "2.20,2.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_MidValley), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_MidValley, "2.10,2.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_KLSentral), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_KLSentral, "2.20,2.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_KualaLumpur), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_KualaLumpur, "2.10,2.30"));
		// BankNegara and Putra both get 1.80,2.00 from KampungBatu. Sentul on the row after has
		// 1.70,1.80.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_BankNegara), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_BankNegara, "1.80,2.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Putra), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Putra, "1.80,2.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Sentul), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_Sentul, "1.70,1.80"));
		// Closes the KampungBatu group with BatuKentonmen at 1.10,1.20. This is the adjacent
		// station in the order this method uses.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_BatuKentonmen), new TicketFare(Regions.KTM_Central, Stations.KTM_KampungBatu, Stations.KTM_BatuKentonmen, "1.10,1.20"));
	
		
		// BatuKentonmen group, 22 rows. PulauSebang at 13.00,14.60 continues the pattern of the
		// group heads: 13.50, 13.20, 13.10, and now 13.00 in the first value.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_PulauSebang, "13.00,14.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Rembau, "10.60,12.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_SungaiGadut, "9.00,10.60"));
		// Senawang is 8.60,10.20 from BatuKentonmen. This is the same string the BatuCaves group
		// used for Seremban, and the keys still differ because the station arguments differ.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Senawang, "8.60,10.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Seremban, "8.20,9.60"));
		// Tiroi and Labu on the next row both hold 7.40,8.70. The value has now appeared for Labu
		// in four groups and for Tiroi here as well.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Tiroi, "7.40,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Labu, "7.40,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Nilai, "6.90,8.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_BatangBenar, "6.40,7.50"));
		// Bangi 5.60,6.60, UKM 5.10,5.90 and Kajang 4.60,5.30 step down by 0.50 in the first value
		// each time. The second value steps by 0.70 and then 0.60.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Bangi, "5.60,6.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_UKM, "5.10,5.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Kajang, "4.60,5.30"));
		// Serdang from BatuKentonmen is 3.40,4.00. Its first value is 1.20 below Kajang's 4.60,
		// the same step as in the KampungBatu group.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Serdang), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Serdang, "3.40,4.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_BandarTasikSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_BandarTasikSelatan, "2.80,3.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_SalakSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_SalakSelatan, "2.40,2.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Seputeh), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Seputeh, "2.10,2.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_MidValley), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_MidValley, "2.00,2.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_KLSentral), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_KLSentral, "2.10,2.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_KualaLumpur), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_KualaLumpur, "1.90,2.10"));
		// BankNegara and Putra share 1.70,1.80 here. In the KampungBatu group the same two
		// stations also shared a value, 1.80,2.00.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_BankNegara), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_BankNegara, "1.70,1.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Putra), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Putra, "1.70,1.80"));
		// Sentul at 1.40,1.60 ends the BatuKentonmen group. It is the next station after
		// BatuKentonmen in the origin order.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Sentul), new TicketFare(Regions.KTM_Central, Stations.KTM_BatuKentonmen, Stations.KTM_Sentul, "1.40,1.60"));
	
		
		// Sentul group, 21 rows. The first value for PulauSebang is 12.80 against BatuKentonmen's
		// 13.00, a drop of 0.20. The second value is 14.40 against 14.60, also a drop of 0.20.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_PulauSebang, "12.80,14.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Rembau, "10.40,12.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_SungaiGadut, "8.80,10.40"));
		// Senawang 8.40,9.90 and Seremban 8.00,9.40 differ by 0.40 and 0.50. Both are given
		// directly rather than computed from distance.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Senawang, "8.40,9.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Seremban, "8.00,9.40"));
		// Tiroi and Labu once more share 7.40,8.70. From Putra onward that shared value splits
		// into two different strings.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Tiroi, "7.40,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Labu, "7.40,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Nilai, "6.70,7.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_BatangBenar, "6.20,7.30"));
		// Bangi from Sentul is 5.40,6.30, a gap of 0.90 between the two values. UKM on the next
		// row has a gap of 0.80, 4.90 against 5.70.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Bangi, "5.40,6.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_UKM, "4.90,5.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Kajang, "4.30,5.00"));
		// Serdang drops to 3.20,3.70, 1.10 below Kajang's 4.30 in the first value. Every fare in a
		// group is written out explicitly in this way.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Serdang), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Serdang, "3.20,3.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_BandarTasikSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_BandarTasikSelatan, "2.50,2.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_SalakSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_SalakSelatan, "2.20,2.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Seputeh), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Seputeh, "2.10,2.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_MidValley), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_MidValley, "2.00,2.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_KLSentral), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_KLSentral, "1.80,2.00"));
		// KualaLumpur and BankNegara both get 1.60,1.80 from Sentul. Putra on the final row of the
		// group has 1.50,1.60.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_KualaLumpur), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_KualaLumpur, "1.60,1.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_BankNegara), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_BankNegara, "1.60,1.80"));
		// Last row of the Sentul group: its neighbour Putra. The next group starts with Putra as
		// the first station.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Putra), new TicketFare(Regions.KTM_Central, Stations.KTM_Sentul, Stations.KTM_Putra, "1.50,1.60"));
	
		
		// Putra group, 20 rows. PulauSebang at 12.60,14.10 has a gap of 1.50 between the two
		// values, against 1.60 in the Sentul group's 12.80,14.40.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_PulauSebang, "12.60,14.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Rembau, "10.20,11.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_SungaiGadut, "8.60,10.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Senawang, "8.20,9.70"));
		// Seremban 7.80,9.10 and Tiroi 7.30,8.60 on the next row differ by 0.50 in both values.
		// From Putra, Labu is 7.10,8.40, so the 7.40,8.70 value of the earlier groups no longer
		// appears here.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Seremban, "7.80,9.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Tiroi, "7.30,8.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Labu, "7.10,8.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Nilai, "6.40,7.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_BatangBenar, "6.00,7.00"));
		// Bangi 5.10,6.00 and UKM 4.60,5.40 differ by 0.50 and 0.60. Kajang after them is
		// 4.10,4.70, another step of 0.50 in the first value.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Bangi, "5.10,6.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_UKM, "4.60,5.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Kajang, "4.10,4.70"));
		// Serdang from Putra is 3.00,3.40, which is 1.10 below Kajang in the first value. The
		// second value drops by 1.30, from 4.70.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Serdang), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Serdang, "3.00,3.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_BandarTasikSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_BandarTasikSelatan, "2.30,2.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_SalakSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_SalakSelatan, "2.20,2.50"));
		// Seputeh at 1.80,2.00 and MidValley at 1.80,1.90 share a first value but differ in the
		// second. Distinct keys keep them apart in the map.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Seputeh), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_Seputeh, "1.80,2.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_MidValley), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_MidValley, "1.80,1.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_KLSentral), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_KLSentral, "1.90,2.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_KualaLumpur), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_KualaLumpur, "1.70,1.80"));
		// Ends the Putra group with BankNegara at 1.20,1.30. That is its neighbour in the origin
		// order used here.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_BankNegara), new TicketFare(Regions.KTM_Central, Stations.KTM_Putra, Stations.KTM_BankNegara, "1.20,1.30"));
		
		
		
		// BankNegara group, 19 rows. PulauSebang is 12.50,14.00, which is 0.10 below Putra's first
		// value and 0.10 below its second.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_PulauSebang, "12.50,14.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Rembau, "10.10,11.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_SungaiGadut, "8.50,10.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Senawang, "8.10,9.50"));
		// Seremban from BankNegara is 7.70,9.00 and Tiroi is 7.30,8.60. Tiroi's value is identical
		// to the Putra group's Tiroi row above.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Seremban, "7.70,9.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Tiroi, "7.30,8.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Labu, "7.00,8.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Nilai, "6.30,7.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_BatangBenar, "6.00,7.00"));
		// Bangi 5.00,5.80 and UKM 4.50,5.20 differ by 0.50 and 0.60. This matches the steps
		// between the same two rows in the Putra group.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Bangi, "5.00,5.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_UKM, "4.50,5.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Kajang, "3.90,4.60"));
		// Serdang from BankNegara is 2.80,3.20, the first value 1.10 below Kajang's 3.90.
		// BandarTasikSelatan after it is 2.20,2.40.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Serdang), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Serdang, "2.80,3.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_BandarTasikSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_BandarTasikSelatan, "2.20,2.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_SalakSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_SalakSelatan, "2.10,2.30"));
		// Seputeh and MidValley both get 1.70,1.80 here. KLSentral is 1.60,1.80, and KualaLumpur
		// ends the group.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Seputeh), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_Seputeh, "1.70,1.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_MidValley), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_MidValley, "1.70,1.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_KLSentral), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_KLSentral, "1.60,1.80"));
		// KualaLumpur at 1.40,1.50 closes the BankNegara group. KualaLumpur starts the next group.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_KualaLumpur), new TicketFare(Regions.KTM_Central, Stations.KTM_BankNegara, Stations.KTM_KualaLumpur, "1.40,1.50"));
		
		
		
		// KualaLumpur group, 18 rows. PulauSebang is 12.30,13.80, with a gap of 1.50 between the
		// values. It is 0.20 below BankNegara in both values.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_PulauSebang, "12.30,13.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Rembau, "9.90,11.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_SungaiGadut, "8.30,9.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Senawang, "7.90,9.40"));
		// Seremban 7.50,8.80 and Tiroi 7.30,8.60 from KualaLumpur differ by 0.20 in each value.
		// The Tiroi value matches the BankNegara and Putra groups.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Seremban, "7.50,8.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Tiroi, "7.30,8.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Labu, "6.80,8.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Nilai, "6.10,7.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_BatangBenar, "5.90,6.90"));
		// Bangi 4.80,5.60, UKM 4.30,5.00 and Kajang 3.80,4.30 step down by 0.50 in the first
		// value. The second value steps by 0.60 and then 0.70.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Bangi, "4.80,5.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_UKM, "4.30,5.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Kajang, "3.80,4.30"));
		// Serdang from KualaLumpur is 2.60,3.00, a drop of 1.20 in the first value from Kajang's
		// 3.80. The second value drops by 1.30, from 4.30.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Serdang), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Serdang, "2.60,3.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_BandarTasikSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_BandarTasikSelatan, "2.20,2.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_SalakSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_SalakSelatan, "1.80,2.00"));
		// Seputeh and MidValley again share a string, 1.70,1.80. The two rows differ only in the
		// station passed as the third argument.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Seputeh), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_Seputeh, "1.70,1.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_MidValley), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_MidValley, "1.70,1.80"));
		// Both values are 1.20 for KualaLumpur to KLSentral. This equal pair is accepted as
		// written, like 2.00,2.00 in the TamanWahyu group.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_KLSentral), new TicketFare(Regions.KTM_Central, Stations.KTM_KualaLumpur, Stations.KTM_KLSentral, "1.20,1.20"));
		
		
		
		
		// KLSentral group, 17 rows. PulauSebang is 12.20,13.70, which is 0.10 below KualaLumpur in
		// both values. The gap within the row stays at 1.50.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_PulauSebang, "12.20,13.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Rembau, "9.80,11.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_SungaiGadut, "8.20,9.70"));
		// Senawang 7.90,9.20 and Seremban 7.40,8.70 differ by 0.50 in both values. Tiroi on the
		// row after them is 7.30,8.50.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Senawang, "7.90,9.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Seremban, "7.40,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Tiroi, "7.30,8.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Labu, "6.70,7.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Nilai, "6.00,7.00"));
		// BatangBenar from KLSentral is 5.80,6.80, and Bangi drops to 4.70,5.50. That is a step of
		// 1.10 in the first value and 1.30 in the second.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_BatangBenar, "5.80,6.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Bangi, "4.70,5.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_UKM, "4.20,4.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Kajang, "3.70,4.20"));
		// Serdang 2.50,2.90 is 1.20 below Kajang's 3.70 in the first value. BandarTasikSelatan
		// follows at 2.10,2.40.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Serdang), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Serdang, "2.50,2.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_BandarTasikSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_BandarTasikSelatan, "2.10,2.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_SalakSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_SalakSelatan, "1.70,1.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Seputeh), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_Seputeh, "1.60,1.80"));
		// MidValley at 1.50,1.60 ends the KLSentral group. It matches the Sentul to Putra row
		// exactly, but the two rows use different station pairs.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_MidValley), new TicketFare(Regions.KTM_Central, Stations.KTM_KLSentral, Stations.KTM_MidValley, "1.50,1.60"));
		
		
		// MidValley group, 16 rows. PulauSebang is 12.00,13.50, which is 0.20 below KLSentral in
		// both values. The gap within the row is still 1.50.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_PulauSebang, "12.00,13.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Rembau, "9.60,11.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_SungaiGadut, "8.00,9.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Senawang, "7.70,9.00"));
		// Seremban 7.40,8.70 from MidValley is the same string the early groups used for Labu. It
		// still goes under its own station pair.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Seremban, "7.40,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Tiroi, "7.00,8.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Labu, "6.50,7.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Nilai, "6.00,7.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_BatangBenar, "5.60,6.50"));
		// Bangi 4.50,5.20, UKM 4.00,4.60 and Kajang 3.40,3.90 drop by 0.50 and then 0.60 in the
		// first value. The second value drops by 0.60 and then 0.70.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Bangi, "4.50,5.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_UKM, "4.00,4.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Kajang, "3.40,3.90"));
		// Serdang is 2.30,2.60, which is 1.10 below Kajang in the first value. BandarTasikSelatan
		// and SalakSelatan follow at 1.80,2.00 and 1.70,1.90.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Serdang), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Serdang, "2.30,2.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_BandarTasikSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_BandarTasikSelatan, "1.80,2.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_SalakSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_SalakSelatan, "1.70,1.90"));
		// Seputeh at 1.00,1.10 closes the MidValley group. It is the smallest pair in that group.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Seputeh), new TicketFare(Regions.KTM_Central, Stations.KTM_MidValley, Stations.KTM_Seputeh, "1.00,1.10"));
		
		
		// Seputeh group, 15 rows. PulauSebang is 12.00,13.40, with the same first value as
		// MidValley's row and a second value 0.10 lower.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_PulauSebang, "12.00,13.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Rembau, "9.60,11.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_SungaiGadut, "8.00,9.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Senawang, "7.60,8.90"));
		// Seremban keeps 7.40,8.70 from Seputeh, the same string as from MidValley. Tiroi after it
		// is 7.00,8.20.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Seremban, "7.40,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Tiroi, "7.00,8.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Labu, "6.40,7.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Nilai, "6.00,7.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_BatangBenar, "5.50,6.40"));
		// Bangi 4.40,5.10 and UKM 3.90,4.50 differ by 0.50 and 0.60. Kajang is 3.40,3.80, which
		// differs from UKM by 0.50 and 0.70.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Bangi, "4.40,5.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_UKM, "3.90,4.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Kajang, "3.40,3.80"));
		// Serdang from Seputeh is 2.20,2.50. BandarTasikSelatan drops to 1.80,1.90, a step of 0.40
		// and 0.60.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Serdang), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_Serdang, "2.20,2.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_BandarTasikSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_BandarTasikSelatan, "1.80,1.90"));
		// SalakSelatan at 1.70,1.90 ends the Seputeh group. It is the next station in the origin
		// order.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_SalakSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_Seputeh, Stations.KTM_SalakSelatan, "1.70,1.90"));
		
		
		// SalakSelatan group, 14 rows. PulauSebang is 11.70,13.10, which is 0.30 below Seputeh in
		// both values. The gap within the row is 1.40.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_PulauSebang, "11.70,13.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Rembau, "9.30,10.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_SungaiGadut, "7.70,9.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Senawang, "7.30,8.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Seremban, "7.40,8.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Tiroi, "6.70,7.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Labu, "6.10,7.20"));
		// Nilai 5.60,6.60 and BatangBenar 5.20,6.00 from SalakSelatan differ by 0.40 and 0.60.
		// Bangi on the next row drops to 4.10,4.70.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Nilai, "5.60,6.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_BatangBenar, "5.20,6.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Bangi, "4.10,4.70"));
		// UKM 3.60,4.10 and Kajang 3.00,3.40 differ by 0.60 and 0.70. Serdang below them is
		// 2.20,2.50.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_UKM, "3.60,4.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Kajang, "3.00,3.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Serdang), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_Serdang, "2.20,2.50"));
		// BandarTasikSelatan at 1.70,1.90 ends the SalakSelatan group. It is the same string as
		// the Seputeh to SalakSelatan row.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_BandarTasikSelatan), new TicketFare(Regions.KTM_Central, Stations.KTM_SalakSelatan, Stations.KTM_BandarTasikSelatan, "1.70,1.90"));
		
		
		// BandarTasikSelatan group, 13 rows. PulauSebang is 11.40,12.70, which is 0.30 and 0.40
		// below SalakSelatan's 11.70,13.10.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_PulauSebang, "11.40,12.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Rembau, "9.00,10.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_SungaiGadut, "7.40,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Senawang, "7.30,8.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Seremban, "7.20,8.50"));
		// Tiroi from BandarTasikSelatan is 6.30,7.40 and Labu is 6.00,7.10, 0.30 lower in both
		// values. Nilai follows at 5.30,6.20.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Tiroi, "6.30,7.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Labu, "6.00,7.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Nilai, "5.30,6.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_BatangBenar, "4.80,5.60"));
		// Bangi 3.70,4.30 and UKM 3.20,3.70 differ by 0.50 and 0.60. Kajang after them is
		// 2.70,3.00.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Bangi, "3.70,4.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_UKM, "3.20,3.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Kajang, "2.70,3.00"));
		// Serdang at 1.80,1.90 closes the BandarTasikSelatan group. Serdang starts the next group.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Serdang), new TicketFare(Regions.KTM_Central, Stations.KTM_BandarTasikSelatan, Stations.KTM_Serdang, "1.80,1.90"));
		
		
		// Serdang group, 12 rows. Its first three rows match the BandarTasikSelatan group string
		// for string: PulauSebang 11.40,12.70, Rembau 9.00,10.30 and SungaiGadut 7.40,8.70. Only
		// the station arguments make them separate entries.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_PulauSebang, "11.40,12.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Rembau, "9.00,10.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_SungaiGadut, "7.40,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Senawang, "7.10,8.30"));
		// Seremban from Serdang is 6.60,7.70, against 7.20,8.50 from BandarTasikSelatan. From here
		// the two groups' strings no longer match.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Seremban, "6.60,7.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Tiroi, "5.90,6.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Labu, "5.40,6.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Nilai, "4.60,5.40"));
		// BatangBenar 4.20,4.80 and Bangi 3.10,3.50 differ by 1.10 and 1.30. UKM follows at
		// 2.50,2.90.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_BatangBenar, "4.20,4.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Bangi, "3.10,3.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_UKM, "2.50,2.90"));
		// Kajang at 2.00,2.20 ends the Serdang group. It is the neighbouring station in the order
		// used here.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Kajang), new TicketFare(Regions.KTM_Central, Stations.KTM_Serdang, Stations.KTM_Kajang, "2.00,2.20"));
		
		
		// Kajang group, 11 rows. PulauSebang is 10.40,11.50, which is 1.00 and 1.20 below
		// Serdang's 11.40,12.70. This is the largest drop between any two consecutive group heads.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_PulauSebang, "10.40,11.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Rembau, "8.00,9.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_SungaiGadut, "6.40,7.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Senawang, "6.00,7.00"));
		// Seremban 5.70,6.70 and Tiroi 4.80,5.60 from Kajang differ by 0.90 and 1.10. Labu follows
		// at 4.30,4.90.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Seremban, "5.70,6.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Tiroi, "4.80,5.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Labu, "4.30,4.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Nilai, "3.50,4.10"));
		// BatangBenar 3.00,3.50 and Bangi 2.30,2.50 differ by 0.70 and 1.00. UKM closes the group
		// at 2.20,2.50.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_BatangBenar, "3.00,3.50"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_Bangi, "2.30,2.50"));
		// UKM at 2.20,2.50 closes the Kajang group. UKM starts the next group.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_UKM), new TicketFare(Regions.KTM_Central, Stations.KTM_Kajang, Stations.KTM_UKM, "2.20,2.50"));
		
		
		// UKM group, 10 rows. PulauSebang is 10.20,11.20, with a gap of 1.00 between the two
		// values.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_PulauSebang, "10.20,11.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Rembau, "7.80,8.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_SungaiGadut, "6.20,7.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Senawang, "5.70,6.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Seremban, "5.20,6.10"));
		// Tiroi 4.30,5.00 and Labu 3.70,4.30 from UKM differ by 0.60 and 0.70. Nilai on the row
		// after is 3.00,3.40.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Tiroi, "4.30,5.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Labu, "3.70,4.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Nilai, "3.00,3.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_BatangBenar, "2.50,2.80"));
		// Bangi at 2.20,2.40 ends the UKM group. It is the next station in the origin order.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Bangi), new TicketFare(Regions.KTM_Central, Stations.KTM_UKM, Stations.KTM_Bangi, "2.20,2.40"));
		
		
		// Bangi group, 9 rows. PulauSebang is 9.60,10.60, which is 0.60 below UKM in both values.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_PulauSebang, "9.60,10.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_Rembau, "7.20,8.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_SungaiGadut, "5.60,6.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_Senawang, "5.20,6.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_Seremban, "4.70,5.40"));
		// Tiroi 3.80,4.30 and Labu 3.20,3.70 differ by 0.60 in both values. Nilai follows at
		// 2.50,2.80.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_Tiroi, "3.80,4.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_Labu, "3.20,3.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_Nilai, "2.50,2.80"));
		// BatangBenar at 2.30,2.60 closes the Bangi group. BatangBenar starts the next group.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_BatangBenar), new TicketFare(Regions.KTM_Central, Stations.KTM_Bangi, Stations.KTM_BatangBenar, "2.30,2.60"));
		
		
		
		// BatangBenar group, 8 rows. PulauSebang is 8.60,9.30, with a gap of 0.70 between the two
		// values.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_PulauSebang, "8.60,9.30"));
		// Rembau from BatangBenar is 6.70,6.90, a gap of only 0.20 between the two values. Nothing
		// here ties that gap to any other row.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_Rembau, "6.70,6.90"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_SungaiGadut, "4.60,5.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_Senawang, "4.10,4.80"));
		// Seremban 3.60,4.10 and Tiroi 2.70,3.00 differ by 0.90 and 1.10. Labu follows at
		// 2.10,2.40.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_Seremban, "3.60,4.10"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_Tiroi, "2.70,3.00"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_Labu, "2.10,2.40"));
		// Nilai at 2.10,2.30 ends the BatangBenar group. Its first value equals Labu's on the
		// previous row.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_Nilai), new TicketFare(Regions.KTM_Central, Stations.KTM_BatangBenar, Stations.KTM_Nilai, "2.10,2.30"));
		
		
		// Nilai group, 7 rows. PulauSebang is 8.10,8.70, which is 0.50 and 0.60 below
		// BatangBenar's 8.60,9.30.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_PulauSebang, "8.10,8.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_Rembau, "5.70,6.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_SungaiGadut, "4.10,4.70"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_Senawang, "3.60,4.20"));
		// Seremban from Nilai is 3.10,3.60 and Tiroi is 2.20,2.40. That is a step of 0.90 and
		// 1.20.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_Seremban, "3.10,3.60"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_Tiroi, "2.20,2.40"));
		// Labu at 1.80,2.00 closes the Nilai group. Labu starts the next group.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_Labu), new TicketFare(Regions.KTM_Central, Stations.KTM_Nilai, Stations.KTM_Labu, "1.80,2.00"));
		
				
		// Labu group, 6 rows. PulauSebang is 7.30,7.80, with a gap of 0.50 between the two values.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Labu, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_Labu, Stations.KTM_PulauSebang, "7.30,7.80"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Labu, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_Labu, Stations.KTM_Rembau, "4.90,5.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Labu, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_Labu, Stations.KTM_SungaiGadut, "3.30,3.80"));
		// Senawang 2.90,3.30 and Seremban 2.40,2.70 from Labu differ by 0.50 and 0.60. Tiroi ends
		// the group at 2.20,2.40.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Labu, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_Labu, Stations.KTM_Senawang, "2.90,3.30"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Labu, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_Labu, Stations.KTM_Seremban, "2.40,2.70"));
		// Tiroi at 2.20,2.40 ends the Labu group. It is the same string as Nilai to Tiroi.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Labu, Stations.KTM_Tiroi), new TicketFare(Regions.KTM_Central, Stations.KTM_Labu, Stations.KTM_Tiroi, "2.20,2.40"));
		
		
		// Tiroi group, 5 rows. PulauSebang is 6.80,7.20, which is 0.50 and 0.60 below Labu's
		// 7.30,7.80.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Tiroi, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_Tiroi, Stations.KTM_PulauSebang, "6.80,7.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Tiroi, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_Tiroi, Stations.KTM_Rembau, "4.40,4.80"));
		// SungaiGadut 2.80,3.20 and Senawang 2.30,2.60 differ by 0.50 and 0.60. Seremban closes
		// the group at 2.10,2.30.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Tiroi, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_Tiroi, Stations.KTM_SungaiGadut, "2.80,3.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Tiroi, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_Tiroi, Stations.KTM_Senawang, "2.30,2.60"));
		// Seremban at 2.10,2.30 ends the Tiroi group. Seremban starts the next group.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Tiroi, Stations.KTM_Seremban), new TicketFare(Regions.KTM_Central, Stations.KTM_Tiroi, Stations.KTM_Seremban, "2.10,2.30"));
		
		
		// Seremban group, 4 rows. PulauSebang is 6.20,6.40, a gap of 0.20 between the two values.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seremban, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_Seremban, Stations.KTM_PulauSebang, "6.20,6.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seremban, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_Seremban, Stations.KTM_Rembau, "3.80,4.00"));
		// SungaiGadut and Senawang both get 2.20,2.40 from Seremban. They are still two puts with
		// two different second stations.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seremban, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_Seremban, Stations.KTM_SungaiGadut, "2.20,2.40"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Seremban, Stations.KTM_Senawang), new TicketFare(Regions.KTM_Central, Stations.KTM_Seremban, Stations.KTM_Senawang, "2.20,2.40"));
		
		
		// Senawang group, 3 rows. PulauSebang is 6.00,6.20, which is 0.20 below Seremban in both
		// values.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Senawang, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_Senawang, Stations.KTM_PulauSebang, "6.00,6.20"));
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Senawang, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_Senawang, Stations.KTM_Rembau, "3.60,3.80"));
		// SungaiGadut at 2.00,2.20 is the only row left in this group after Rembau. SungaiGadut
		// starts the next group.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Senawang, Stations.KTM_SungaiGadut), new TicketFare(Regions.KTM_Central, Stations.KTM_Senawang, Stations.KTM_SungaiGadut, "2.00,2.20"));
		

		// SungaiGadut group, 2 rows. Both values are 4.00 for PulauSebang. Equal halves are stored
		// as written.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SungaiGadut, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_SungaiGadut, Stations.KTM_PulauSebang, "4.00,4.00"));
		// Rembau at 1.60,1.60 again has equal halves. The single Rembau row that follows is the
		// last group of the countdown from 25 rows to 1, and it brings the total to 325 puts.
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_SungaiGadut, Stations.KTM_Rembau), new TicketFare(Regions.KTM_Central, Stations.KTM_SungaiGadut, Stations.KTM_Rembau, "1.60,1.60"));
		
		
		// Rembau >> Pulau Sebang
		fares.put(TicketFare.hashKey(Regions.KTM_Central, Stations.KTM_Rembau, Stations.KTM_PulauSebang), new TicketFare(Regions.KTM_Central, Stations.KTM_Rembau, Stations.KTM_PulauSebang, "2.80,2.80"));
	}
}
