/*
 * Computes the node rotations and internal forces (moments, normal forces, shears) of a Rahmen_I
 * frame for six load combinations, through the visitor method visitRahmen. That method copies
 * geometry, stiffness and line loads from the frame into fields, derives the fixed-end moments and
 * end-moment coefficients, and builds a fixed 4x4 coefficient matrix. It then runs the load cases
 * Ia, Ib, Ic, Id, IIa and IIb in that order. Each case sets the right-hand side Z10..Z40, solves
 * for Y1..Y4 by Cramer's rule, and re-solves while axial forces times sway still change Y2. It
 * then writes its results into slots 0 to 5 of the frame's members. All cases share the fields,
 * and IIa scales the load fields by 0.9 in place, so IIb depends on running after it.
 */
package rahmen;

/**
 * Besucherklasse zur Berechnung der Schnittgroessen am statischen Tragwerk I.
 *
 */
final class Schnitt_I implements Schnittgroessen{

	/**
	 * Hilfsgroessen am statischen Tragwerk I.
	 */
	private double 	l12 = 0,	//Geometriegroessen
					E12 = 0,	
					I12 = 0,	
					l23 = 0,	
					E23 = 0,	
					I23 = 0,	
					l34 = 0,	
					E34 = 0,	
					I34 = 0,	
					l45 = 0,	
					E45 = 0,	
					I45 = 0,
					b  = 0,
					cl = 0,
					cr = 0,
					h3 = 0,
					gStlinks = 0,	//Linienlasten
					gStrechts = 0,	
					gRg = 0,			
					eah = 0,		
					eahp = 0,			
					wsog = 0,			
					wld0_8 = 0,		
					wld8_20 = 0,		
					wrs0_8 = 0,		
					wrs8_20 = 0,		
					wls0_8 = 0,		
					wls8_20 = 0,		
					wrd0_8 = 0,		
					wrd8_20 = 0,
					sd = 0,				
					M210_e_ah = 0,		//Feldeinspannmomente der Lastfaelle
					M210_e_ahp = 0,	
					M230_w_links_Druck = 0,
					M230_w_rechts_Sog = 0,
					M320_w_links_Druck = 0,	
					M320_w_rechts_Sog = 0,
					M340_s = 0,
					M340_w_Sog = 0,
					M340_g_Rg = 0,
					M430_s = 0,
					M430_w_Sog = 0, 
					M430_g_Rg = 0,
					M450_w_links_Sog = 0,
					M450_w_rechts_Druck = 0;
	
	/**
	 * Frame being analysed. It is null until a visit passes the Rahmen_I check; after that, every
	 * setGK method reads the beam slope from it and writes its results back into it.
	 */
	private Rahmen rahm = null;					
	/**
	 * Statisches Tragwerk I (originaeres Feld) in x,z-Ebene ohne Stabendmomente und Fesseln
	 */
	private double	M210 = 0,
					M230 = 0,
					M320 = 0,
					M340 = 0,
					M430 = 0,
					M450 = 0;
	
	/**
	 * N-Zustand- Stabendmomente des statischen Tragwerks
	 */
	private double	M211 = 0,	
					M231 = 0,
					M321 = 0,
					M232 = 0,
					M322 = 0,
					M452 = 0,
					M233 = 0,
					M323 = 0,
					M343 = 0,
					M433 = 0,
					M344 = 0,
					M434 = 0,
					M454 = 0,
					Z10 = 0,		//rechte Seite der Tragwerke
					Z11 = 0,		//Steifigkeitsparameter des Tragwerks
					Z12 = 0,
					Z13 = 0,
					Z14 = 0,		
					Z20 = 0,	
					Z21 = 0,		
					Z22 = 0,			
					Z23 = 0,		
					Z24 = 0,			
					Z30 = 0,	
					Z31 = 0,			
					Z32 = 0,		
					Z33 = 0,	
					Z34 = 0,
					Z40 = 0,
					Z41 = 0,
					Z42 = 0,
					Z43 = 0,
					Z44 = 0,
					Y1 = 0.0,				//Ergebnisse der Drehwinkel
					Y2 = 0.0,				
					Y3 = 0.0,				
					Y4 = 0.0;

	
	//Diese Methode ermittelt die Geometrie, Steifigkeiten, Lastintensitaeten und
	//die Feldeinspannmomente und berechnet die Lastfaelle
	public void visitRahmen(Rahmen rahm){
		//Abfrage, ob die uebergebene Berechnungsklasse dem statischen
		//Tragwerk I entspricht.
		if(!(rahm instanceof Rahmen_I)){
			// A frame of another type is rejected with a console message only. No field changes,
			// so values from an earlier visit stay in place.
			System.out.println("Diese Klasse eignet sich nur für Objekte der Klasse Rahmen_I");
			return;
		}
		//Rahmen wird als Attribut dieser Klasse hinterlegt
		this.rahm = rahm;
		
		//Geometrie- und Eigenschaftsgroessen jedes Stabes werden ermittelt
		l12 = this.rahm.getKeller().getLaenge();
		// Every stiffness and load term below divides by a member length, so each length must be
		// non-zero. A zero length turns the coefficients into infinities or NaN instead of raising
		// an error.
		E12 = this.rahm.getKeller().getE();
		I12 = this.rahm.getKeller().getI_y();
		//
		l23 = this.rahm.getLinkerStiel().getLaenge();
		E23 = this.rahm.getLinkerStiel().getE();
		I23 = this.rahm.getLinkerStiel().getI_y();
		//
		l34 = this.rahm.getRiegel().getLaenge();
		E34 = this.rahm.getRiegel().getE();
		I34 = this.rahm.getRiegel().getI_y();
		//
		l45 = this.rahm.getRechterStiel().getLaenge();
		E45 = this.rahm.getRechterStiel().getE();
		I45 = this.rahm.getRechterStiel().getI_y();
		//Breite des Daches
		b = this.rahm.getBreite();
		//Verbleibende Wanddreiecksbreiten
		cl = (l23-8  > 0)?l23-8:0;
		// cl and cr are the parts of each column above the 8 m mark, clamped at zero: a 10 m
		// column gives 2 and a 6 m column gives 0. h3, set next, is 3 for a 6 m left and a 9 m
		// right column, and turns negative if the left column is longer.
		cr = (l45-8  > 0)?l45-8:0;
		//Hoehenunterschied unter der Annahme:l23 < l45
		h3 = l45 - l23;
		
		//Linienlasten auf Stiele
		gStlinks = this.rahm.getEigengewicht().getGlinks(this.rahm.getAbstand(), l12+l23);
		// The left column load is requested for the basement and the left column together
		// (l12+l23); the right column load is requested for l45 only.
		gStrechts = this.rahm.getEigengewicht().getGrechts(this.rahm.getAbstand(), l45);
		//Linienlast auf Riegel
		gRg = this.rahm.getEigengewicht().getDach(this.rahm.getAbstand(), this.rahm.getRiegel().getNeigung());
		//Windlasten
		wsog = (((this.rahm.getLinkerStiel().getLaenge() > 8)||(this.rahm.getRechterStiel().getLaenge()> 8))
				?this.rahm.getWindlast().getSogDach8_20(this.rahm.getAbstand()):
					this.rahm.getWindlast().getSogDach0_8(this.rahm.getAbstand()));
		
		// wsog above takes the 8–20 m roof suction as soon as either column exceeds 8 m, e.g.
		// columns of 6 m and 9 m. The left-pressure and right-pressure fields come from the same
		// getter with the same argument, as do the two suction pairs; each load case reads the
		// pair for its own wind direction.
		wld0_8 =   this.rahm.getWindlast().getDruck0_8(this.rahm.getAbstand());
		wld8_20 =  this.rahm.getWindlast().getDruck8_20(this.rahm.getAbstand());
		wrs0_8 =   this.rahm.getWindlast().getSog0_8(this.rahm.getAbstand());
		wrs8_20 =  this.rahm.getWindlast().getSog8_20(this.rahm.getAbstand());
		wls0_8 =   this.rahm.getWindlast().getSog0_8(this.rahm.getAbstand());
		wls8_20 =  this.rahm.getWindlast().getSog8_20(this.rahm.getAbstand());
		wrd0_8 =   this.rahm.getWindlast().getDruck0_8(this.rahm.getAbstand());
		wrd8_20 =  this.rahm.getWindlast().getDruck8_20(this.rahm.getAbstand());

		//Erddruck
		eah = this.rahm.getErddruck().getGErd(l12);
		// eahp is overwritten per load case: Ia, Ib and Ic set it to zero, while Id and IIa fetch
		// it again from the earth-pressure object.
		eahp = this.rahm.getErddruck().getPErd(l12);
		//Schneelast
		sd = this.rahm.getSchneeLast().getS(this.rahm.getAbstand());

		//innerhalb dieser Methode werden alle Nullkomponenten berechnet
		setNullKomponeneten();
		//innerhalb dieser Methode werden alle momentenfachen des
		//N-Zustandes (unbekannte Stabendmomente) berechnet
		setNZustand();
		//bestimmt die Fesselwerte fuer die unbekannten Stabendmomente
		//des n-zustandes
		setFesselNZustand();
	
		//Lastfall a (Eigenlast + Schnee + Erddruck)
		setGK_Ia();
		//Lastfall b (Eigenlast + Windlast links Druck)
		setGK_Ib();
		//Lastfall c (Eigenlast + Windlast rechts Druck)
		setGK_Ic();
		//Lastfall d (Eigenlast + Erddruck inkl. eahp)
		setGK_Id();
		
		//Lastfall IIa (Lasten mit Faktor 0.9, Wind links Druck)
		setGK_IIa();
		//Lastfall IIb (Lasten mit Faktor 0.9, Wind rechts Druck)
		setGK_IIb();
	}
	

	/**
	 * bestimmt die Nullkomponenten
	 */
	private void setNullKomponeneten(){
		// Fixed-end moments are computed once per visit from the unreduced loads; the load cases
		// only pick and add them. Example for the basement: eah = 12 and l12 = 3 give -7*12*9/120
		// = -6.3.
		M210_e_ah = -7.0*eah*l12*l12/120.0;
		// With eahp = 4 and l12 = 3 this gives -4*9/8 = -4.5. It enters M210 only in Id, IIa and
		// IIb.
		M210_e_ahp = -eahp*l12*l12/8.0;
		
		// A uniform part over the whole left column plus the increment acting over the top length
		// cl. When l23 is at most 8, cl is 0 and only the first term remains, e.g. wld0_8 = 1 and
		// l23 = 6 give -3.
		M230_w_links_Druck = -wld0_8*l23*l23/12.0
 							 -(wld8_20-wld0_8)*cl*cl*cl/l23*
 							 (1.0/3.0-(1.0/4.0)*cl/l23);
		
		// Same shape as the pressure case with the opposite sign, so suction on the left column
		// enters positive.
		M230_w_rechts_Sog = wrs0_8*l23*l23/12.0
							+(wrs8_20-wrs0_8)*cl*cl*cl/l23*
							(1.0/3.0-(1.0/4.0)*cl/l23);
		
		// The increment term here uses a different polynomial in cl/l23 than M230 does, so the two
		// column ends differ once cl > 0; at cl = 0 both equal the uniform term.
		M320_w_links_Druck =-wld0_8*l23*l23/12.0
 							-(wld8_20-wld0_8)*cl*cl*
 							(1.0/2.0-(2.0/3.0)*cl/l23+(1.0/4.0)*cl*cl/l23/l23);
		
		M320_w_rechts_Sog = wrs0_8*l23*l23/12.0
							+(wrs8_20-wrs0_8)*cl*cl*
							(1.0/2.0-(2.0/3.0)*cl/l23+(1.0/4.0)*cl*cl/l23/l23);
		
		// Snow and roof dead load use the horizontal width b, while the suction on the next line
		// uses the member length l34.
		M340_s = -sd*b*b/12.0;								//Schnee
		M340_w_Sog = wsog*l34*l34/12.0;						//Dachsog
		M340_g_Rg = -1.0*gRg*b*b/12.0;						//Eigenlast Riegel
		
		// The beam end at node 4 takes the same values, with the same sign, as the end at node 3.
		M430_s = M340_s;
		M430_w_Sog = M340_w_Sog;
		M430_g_Rg = M340_g_Rg;
		
		// The right column uses divisor 8 instead of 12, and the increment over cr is weighted by
		// (2 - cr/l45)². With wls0_8 = 2, l45 = 4 and cr = 0 the result is 2*16/8 = 4.
		M450_w_links_Sog = wls0_8*l45*l45/8.0 +
							(wls8_20-wls0_8)*cr*cr*1.0/8.0*
							(2.0-cr/l45)*(2.0-cr/l45);
		
		// Mirror of the suction term with a negative sign, for pressure on the right column.
		M450_w_rechts_Druck = -wrd0_8*l45*l45/8.0 -
							(wrd8_20-wrd0_8)*cr*cr*1.0/8.0*
							(2.0-cr/l45)*(2.0-cr/l45);
	}
	/**
	 * bestimmt die unbekannte Stabendmomente (N-Zustand)
	 */
	private void setNZustand(){
		M211 = -3*E12*I12/l12;
		M231 =  4*E23*I23/l23;
		M321 = -2*E23*I23/l23;
		M232 = -6*E23*I23/l23/l23;
		M322 =  6*E23*I23/l23/l23;
		// The right column has only the factor-3 coefficients M452 and M454, one for Y2 and one
		// for Y4.
		M452 = -3*E45*I45/l45/l45;
		M233 =  2*E23*I23/l23;
		M323 = -4*E23*I23/l23;
		M343 =  4*E34*I34/l34;
		M433 = -2*E34*I34/l34;
		M344 =  2*E34*I34/l34;
		M434 = -4*E34*I34/l34;
		M454 =  3*E45*I45/l45;
	}
	/**
	 * bestimmt die Fesselwerte der unbekannten Stabendmomente
	 */ 
	private void setFesselNZustand(){
		// Rows of the coefficient matrix for Y1..Y4, and the matrix comes out symmetric. Z12 =
		// M232 = -6EI/l23², and Z21 = (-2EI/l23 - 4EI/l23)/l23 gives the same value; likewise
		// Z13/Z31, Z23/Z32, Z24/Z42 and Z34/Z43 pair up. Changing one coefficient in setNZustand
		// without its partner breaks this symmetry.
		Z11 = M231-M211;
		Z12 = M232;
		Z13 = M233;
		Z14 = 0;
		
		// Row 2 combines moments divided by the lengths of both columns, which couples Y2 to both
		// sides of the frame.
		Z21 = (M321-M231)/l23;
		Z22 = (M322-M232)/l23-M452/l45;
		Z23 = (M323-M233)/l23;
		Z24 = -M454/l45;
		
		Z31 = -M321;
		Z32 = -M322;
		Z33 = M343-M323;
		Z34 = M344;
				
		// Z14 and Z41 are zero, so Y1 and Y4 are linked only through Y2 and Y3.
		Z41 = 0;
		Z42 = M452;
		Z43 = -M433;
		Z44 = M454-M434;
	}
	/**
	 * loest das Gleichungssystem der Drehwinkel mit der Cramer'schen Regel
	 */
	private void setCramer(){
		// Solves Z * Y = -Z0 for Y1..Y4, where Z0 is the column Z10..Z40 set by the calling load
		// case. The Z matrix itself stays fixed during a visit.
		double det;
		double det1, det2, det3, det4;
		
		// If this determinant is zero, the divisions below give infinite or NaN angles in Java
		// doubles, and no exception is thrown.
		det = det4x4(	new double[][]{{Z11, Z12, Z13, Z14},
										{Z21, Z22, Z23, Z24},
										{Z31, Z32, Z33, Z34},
										{Z41, Z42, Z43, Z44}});
		
		// Each detK replaces column K with the negated right-hand side, which moves Z0 to the
		// other side of the equation for Cramer's rule.
		det1 = det4x4(	new double[][]{{-Z10, Z12, Z13, Z14},
										{-Z20, Z22, Z23, Z24},
										{-Z30, Z32, Z33, Z34},
										{-Z40, Z42, Z43, Z44}});
		
		det2 = det4x4(	new double[][]{{Z11, -Z10, Z13, Z14},
										{Z21, -Z20, Z23, Z24},
										{Z31, -Z30, Z33, Z34},
										{Z41, -Z40, Z43, Z44}});
		
		det3 = det4x4(	new double[][]{{Z11, Z12, -Z10, Z14},
										{Z21, Z22, -Z20, Z24},
										{Z31, Z32, -Z30, Z34},
										{Z41, Z42, -Z40, Z44}});
		
		det4 = det4x4(	new double[][]{{Z11, Z12, Z13, -Z10},
										{Z21, Z22, Z23, -Z20},
										{Z31, Z32, Z33, -Z30},
										{Z41, Z42, Z43, -Z40}});
		
		// With det = 4 and det1 = -2, Y1 becomes -0.5. A NaN in Y2 ends the caller's do-while loop
		// at once, because any comparison with NaN is false.
		Y1 = det1/det;
		Y2 = det2/det;
		Y3 = det3/det;
		Y4 = det4/det;
	}
	/**
	 * bestimmt die Determinanten von 3x3 - Matrizen 
	 * @return Determinante einer 3x3-Matrix
	 */
	private double det3x3(double[][] det){
			 // Rule of Sarrus: three positive diagonal products minus three negative ones. The
			 // identity matrix gives 1 + 0 + 0 - 0 - 0 - 0 = 1. Only the first three rows and
			 // columns are read.
			 return ( det[0][0]*det[1][1]*det[2][2]+ 
			 		  det[0][1]*det[1][2]*det[2][0]+
			 		  det[0][2]*det[1][0]*det[2][1]-
			 		  det[2][0]*det[1][1]*det[0][2]-
			 		  det[2][1]*det[1][2]*det[0][0]-
			 		  det[2][2]*det[1][0]*det[0][1]);

	}
	/**
	 * bestimmt die Determinanten von 4x4 - Matrizen.
	 * Entwicklungssatz nach der ersten Zeile
	 * @return Determinante einer 4x4-Matrix
	 */
	private double det4x4(double[][] det){
			 // Laplace expansion along the first row: each entry of row 0 times the 3x3 minor
			 // without row 0 and that entry's column, with signs +, -, +, -. Each call builds four
			 // 3x3 arrays, so one setCramer call builds 20.
			 return ( det[0][0]*det3x3( new double[][]{{det[1][1], det[1][2], det[1][3]},
			 							{det[2][1], det[2][2], det[2][3]},
			 							{det[3][1], det[3][2], det[3][3]}})+
			 		  
			 		  (-1)*det[0][1]*det3x3(new double[][]{{det[1][0], det[1][2], det[1][3]},
			 		  						{det[2][0], det[2][2], det[2][3]},
			 		  						{det[3][0], det[3][2], det[3][3]}})+

				      det[0][2]*det3x3(new double[][]{{det[1][0], det[1][1], det[1][3]},
		  						   {det[2][0], det[2][1], det[2][3]},
		  						   {det[3][0], det[3][1], det[3][3]}})+
			 		 
			 		 (-1)*det[0][3]*det3x3(new double[][]{{det[1][0], det[1][1], det[1][2]},
		  						   {det[2][0], det[2][1], det[2][2]},
		  						   {det[3][0], det[3][1], det[3][2]}}));
	}

	
	/**
	 * Load case Ia, slot 0: dead load, snow and earth pressure without its eahp part, no wind. The
	 * wind locals stay zero, so every wind-dependent term in the result formulas vanishes.
	 */
	private void setGK_Ia(){
		
		//Vorkrümmung (delta_o)
		double d_o = 0.0025*Math.sqrt(5.0/Math.max(l12+l23, l45))*0.5*1.7071067812*Math.max(l12+l23, l45);
		
		/**
		 * Stiellasten (Grundwert und Zuwachs oberhalb 8 m)
		 */
		double 	wlStiel = 0.0,
				wlStiele = 0.0,
				wStRechts = 0.0,
				wStRechtse = 0.0;
		/**
		 * Linienlast auf Riegel
		 */
		double gRg1 = gRg+sd;
		// gRg1 above combines dead load and snow on the beam, e.g. gRg = 2 and sd = 1 give 3.
		// wsogg is zero because this case has no roof suction.
		double wsogg = 0.0;
		
		// Clearing the shared eahp field leaves only the eah part in Q11 and Q22u below.
		eahp = 0.0;
		//Feldeinspannmomente addieren
		M210 = M210_e_ah;
		// Without wind, only the basement and the beam carry fixed-end moments; the column terms
		// are zero.
		M230 = 0;
		M320 = 0;
		M340 = M340_g_Rg+M340_s;
		M430 = M430_g_Rg+M430_s;
		M450 = 0;
			
		//rechte Seite der Tragwerke
		Z10 = M230 - M210;
		// Without wind, Z20 holds only moment terms until the loop adds the axial-force terms.
		Z20 = -M230/l23+M320/l23-M450/l45;
		Z30 = M340-M320;
		Z40 = M450-M430;

		// Second-order loop: solve, take the column axial forces from the new Y1, multiply them by
		// the sway Y2 plus the sign-matched pre-curvature, add the result to Z20 and solve again.
		double Y21;
		//Iteration der Drehwinkel unter Beruecksichtigung der Vorkruemmung, wie in den anderen Faellen
		do{
			Y21 = Y2;
			setCramer();
			//Vorkruemmung mit dem Vorzeichen der Verschiebung
			double d_o1 = Y2 >= 0.0 ? Math.abs(d_o) : Math.abs(d_o)*-1.0;
			// NLinks is the left column axial force from the basement moment and the vertical
			// loads; without wind it equals N12 below. NRechts follows from vertical equilibrium
			// with the same total load.
			double NLinks = (M210+M211*Y1)/b-gStlinks-gRg1*b/2.0;
			double NRechts = -NLinks-gStlinks-gStrechts-gRg1*b;
			// Each axial force times (Y2 + d_o1), divided by its column length, adds a sway term
			// to row 2. Because d_o1 takes the sign of Y2, the pre-curvature always increases the
			// magnitude of the sway.
			double dZLinks = NLinks*(Y2+d_o1)/l23;
			double dZRechts = NRechts*(Y2+d_o1)/l45;
			Z20 = -M230/l23+M320/l23-M450/l45+dZLinks+dZRechts;
		}while(Math.abs(Y2-Y21)>0.001*Math.abs(Y21));
		
		//Schnittgroessen
		double Mo = -wsogg*h3*h3/8.0+gRg1*b*b/8.0;
		// Mo45 is evaluated only when both wind intensities on the right column are non-zero,
		// which also keeps wlStiel out of the divisor when it is zero. In Ia both are zero, so
		// Mo45 is 0.
		double Mo45 = wlStiele != 0.0 && wlStiel != 0.0
				? wlStiele*cr*(cr/2.0+(0.5*l45-wlStiele+wlStiel*cr)*(0.5*cr/l45-1.0))+wlStiel*0.5
				*(l45*(0.5*l45-wlStiele/wlStiel*cr)-(0.5*l45-wlStiele/wlStiel*cr)*(0.5*l45-wlStiele/wlStiel*cr)) : 0.0;
		// Each end moment is its fixed-end moment plus the coefficients times the solved unknowns.
		// M22 depends on Y1 only.
		double M22 = M210+M211*Y1;
		double M33 = M320+M321*Y1+M322*Y2+M323*Y3;
		double M44 = M450+M452*Y2+M454*Y4;
		// The mid-beam moment is the simple-span value Mo plus the mean of both end moments. With
		// gRg1 = 3 and b = 10, Mo = 37.5, and end moments of -20 and -10 give M34 = 22.5.
		double M34 = Mo+M33/2.0+M44/2.0;
		// Without wind on the right column, M45 is Mo45 plus half of M44, e.g. M44 = -10 gives -5.
		double M45 = wlStiel != 0.0 ? Mo45+M44/l45*(l45/2.0+wlStiele*cr/wlStiel) : Mo45+M44/l45*(l45/2.0);
		double N12 = M22/b-gStlinks+(wStRechts*l23*l23+wStRechtse*(l23*l23-64.0)-wlStiel*l45*l45
				-wlStiele*(l45*l45-64.0)-wsogg*(l45*l45-h3*h3)-gRg1*b*b)/(2.0*b);
		// N45 closes vertical equilibrium: N12 + N45 = -(gStlinks + gStrechts + gRg1*b). With
		// values of 1 and 1, gRg1 = 2, b = 10 and N12 = -12, this gives N45 = -10.
		double N45 = -N12-gStlinks-gStrechts-gRg1*b;
		// Math.cos and Math.sin read getNeigung() as an angle in radians. The beam normal forces
		// project the column shear and axial force onto the inclined beam.
		double N43 = Math.cos(rahm.getRiegel().getNeigung())
				*(M44/l45-0.5/l45*(wlStiel*l45*l45+wlStiele*(l45*l45-64.0)))
				-Math.sin(rahm.getRiegel().getNeigung())*(N45+gStrechts);
		double N34 = N43-Math.cos(rahm.getRiegel().getNeigung())*wsogg*h3
				-Math.sin(rahm.getRiegel().getNeigung())*gRg1*b;
		// Basement shear is M22/l12 plus the earth-pressure share. With eah = 12, eahp = 0, l12 =
		// 3 and M22 = -6: Q11 = -2 + 12 = 10, and Q22u = 10 - 18 = -8.
		double Q11 = M22/l12+eahp*l12/2.0+eah*l12/3.0;
		double Q22u = Q11-eahp*l12-eah*l12/2.0;
		// Shears on the left column step from the lower end via the 8 m mark to the top, adding
		// the wind over 8 m and then over cl.
		double Q22o = M33/l23-M22/l23+wStRechts*l23/2.0+wStRechtse*cl/2.0;
		double Q238m = Q22o+wStRechts*8.0;
		double Q33u = Q238m+(wStRechts+wStRechtse)*cl;
		double Q33o = Q33u*Math.sin(rahm.getRiegel().getNeigung())
				-(N12+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
		double Q44o = Q33o+wsogg*l34-gRg1*b*Math.cos(rahm.getRiegel().getNeigung());
		// Right-column shears step from Q55 via the 8 m mark to Q44u, adding the wind over 8 m and
		// then over cr.
		double Q55 = -M44/l45-wlStiel*l45/2.0-wlStiele*cr/2.0;
		double Q458m = Q55+wlStiel*8.0;
		double Q44u = Q458m+(wlStiel+wlStiele)*cr;
		
		// Results go to slot 0. Node values shared by two members are written to both: M22 to the
		// basement and the left column, M33 to the left column and the beam, and M44 to the beam
		// and the right column.
		rahm.getKeller().setM22(0, M22);
		rahm.getKeller().setN12(0, N12);
		rahm.getKeller().setQ11(0, Q11);
		rahm.getKeller().setQ22u(0, Q22u);
		rahm.getLinkerStiel().setM22(0, M22);
		rahm.getLinkerStiel().setM33(0, M33);
		rahm.getLinkerStiel().setN12(0, N12);
		rahm.getLinkerStiel().setQ22o(0, Q22o);
		rahm.getLinkerStiel().setQ238m(0, Q238m);
		rahm.getLinkerStiel().setQ33u(0, Q33u);
		rahm.getRiegel().setM33(0, M33);
		rahm.getRiegel().setM34(0, M34);
		rahm.getRiegel().setM44(0, M44);
		rahm.getRiegel().setN34(0, N34);
		rahm.getRiegel().setN43(0, N43);
		rahm.getRiegel().setQ33o(0, Q33o);
		rahm.getRiegel().setQ44o(0, Q44o);
		rahm.getRechterStiel().setM44(0, M44);
		rahm.getRechterStiel().setM45(0, M45);
		rahm.getRechterStiel().setN45(0, N45);
		rahm.getRechterStiel().setQ44u(0, Q44u);
		rahm.getRechterStiel().setQ458m(0, Q458m);
		rahm.getRechterStiel().setQ55(0, Q55);
		// The fields Y1..Y4 are overwritten by the next load case; slot 0 keeps this result.
		rahm.setY1(0, Y1);
		rahm.setY2(0, Y2);
		rahm.setY3(0, Y3);
		rahm.setY4(0, Y4);
	}
	
	/**
	 * Load case Ib, slot 1: dead load, earth pressure without eahp, wind pressure on the left
	 * column, suction on the right column, and roof suction.
	 */
	private void setGK_Ib(){
		// The pre-curvature scales with the square root of the longer of l12+l23 and l45: a
		// maximum of 5 m gives about 0.0107, and 20 m gives about 0.0213.
		double d_o = 0.0025*Math.sqrt(5.0/Math.max(l12+l23, l45))*0.5*1.7071067812*Math.max(l12+l23, l45);
		
		// wlStiel and wlStiele enter the formulas with l45 and cr, while wStRechts and wStRechtse
		// enter with l23 and cl. Suction enters negative: wls0_8 = 0.5 and wls8_20 = 0.8 give
		// wlStiel = -0.5 and wlStiele = -0.3.
		double	wlStiel = -wls0_8,
				wlStiele = -wls8_20+wls0_8,
				wStRechts = wld0_8,
				wStRechtse = wld8_20-wld0_8;
		/**
		* Linienlast auf Riegel
		*/
		double gRg1 = gRg-wsog;
		// Roof suction lowers the beam load gRg1 above and also acts on the height step h3 through
		// wsogg.
		double wsogg = wsog;
		
		eahp = 0.0;
		//Feldeinspannmomente addieren
		M210 = M210_e_ah;
		M230 = M230_w_links_Druck;
		M320 = M320_w_links_Druck;
		M340 = M340_g_Rg + M340_w_Sog;
		M430 = M430_g_Rg + M430_w_Sog;
		M450 = M450_w_links_Sog;
			
		//rechte Seite der Tragwerke
		Z10 = M230 - M210;
		// Z20 adds the horizontal wind terms: half of each column's base load times its length,
		// the increments weighted by (8 + c/2) over the column length, and the roof suction on h3.
		Z20 = -M230/l23+M320/l23-M450/l45+(wlStiel*l45-wStRechts*l23)*0.5-wStRechtse*cl*(8.0+cl/2.0)/l23
				+wlStiele*cr*(8.0+cr/2.0)/l45+wsogg*h3;
		Z30 = M340-M320;
		Z40 = M450-M430;
		
		double Y21;
		//Iteration der Drehwinkel unter Beruecksichtigung der Vorkruemmung
		do{
			// Y21 keeps the previous solution. On the first pass it still holds Y2 from the
			// preceding load case, or 0 on the first visit. The loop repeats while Y2 changes by
			// more than 0.1 % of Y21, in either direction.
			Y21 = Y2;
			setCramer();
			// Unlike Ia, this overwrites d_o itself; only its sign changes, because Math.abs
			// restores the magnitude on each pass.
			d_o = Y2 >= 0.0 ? Math.abs(d_o) : Math.abs(d_o)*-1.0;
			// Besides the basement moment, NLinks takes moment sums of the wind loads, the suction
			// on h3 and half the beam load, divided by the width b.
			double NLinks = (M210+M211*Y1)/b-gStlinks+(wStRechts*l23*l23*0.5+wStRechtse*(cl*(8.0+cl*0.5))
					-wlStiel*l45*l45*0.5-wlStiele*(cr*(8.0+cr*0.5))-wsogg*(h3*(l23+h3*0.5))
					-gRg1*b*b*0.5)/b;
			double NRechts = -NLinks-gStlinks-gStrechts-gRg1*b;
			double dZLinks = NLinks*(Y2+d_o)/l23;
			double dZRechts = NRechts*(Y2+d_o)/l45;
			Z20 = -M230/l23+M320/l23-M450/l45+(wlStiel*l45-wStRechts*l23)*0.5
					-wStRechtse*cl*(8.0+cl/2.0)/l23+wlStiele*cr*(8.0+cr/2.0)/l45+wsogg*h3+dZLinks+dZRechts;
		}while(Math.abs(Y2-Y21)>0.001*Math.abs(Y21));
		
		//Schnittgroessen
		double Mo = -wsogg*h3*h3/8.0+gRg1*b*b/8.0;
		double Mo45 = wlStiele != 0.0 && wlStiel != 0.0
				? wlStiele*cr*(cr/2.0+(0.5*l45-wlStiele+wlStiel*cr)*(0.5*cr/l45-1.0))+wlStiel*0.5
				*(l45*(0.5*l45-wlStiele/wlStiel*cr)-(0.5*l45-wlStiele/wlStiel*cr)*(0.5*l45-wlStiele/wlStiel*cr)) : 0.0;
		double M22 = M210+M211*Y1;
		double M33 = M320+M321*Y1+M322*Y2+M323*Y3;
		double M44 = M450+M452*Y2+M454*Y4;
		double M34 = Mo+M33/2.0+M44/2.0;
		double M45 = wlStiel != 0.0 ? Mo45+M44/l45*(l45/2.0+wlStiele*cr/wlStiel) : Mo45+M44/l45*(l45/2.0);
		// Same expression as NLinks in the loop, evaluated with the converged Y1.
		double N12 = M22/b-gStlinks+(wStRechts*l23*l23*0.5+wStRechtse*(cl*(8.0+cl*0.5))
				-wlStiel*l45*l45*0.5-wlStiele*(cr*(8.0+cr*0.5))-wsogg*(h3*(l23+h3*0.5))
				-gRg1*b*b*0.5)/b;
		double N45 = -N12-gStlinks-gStrechts-gRg1*b;
		double N43 = Math.cos(rahm.getRiegel().getNeigung())
				*(M44/l45-0.5/l45*(wlStiel*l45*l45+wlStiele*(l45*l45-64.0)))
				-Math.sin(rahm.getRiegel().getNeigung())*(N45+gStrechts);
		double N34 = N43-Math.cos(rahm.getRiegel().getNeigung())*wsogg*h3
				-Math.sin(rahm.getRiegel().getNeigung())*gRg1*b;
		double Q11 = M22/l12+eahp*l12/2.0+eah*l12/3.0;
		double Q22u = Q11-eahp*l12-eah*l12/2.0;
		// Here the increment over cl enters as cl²/(2 l23), and the following shears decrease by
		// the wind over 8 m and then over cl.
		double Q22o = M33/l23-M22/l23+wStRechts*l23/2.0+wStRechtse*cl*cl/2.0/l23;
		double Q238m = Q22o-wStRechts*8.0;
		double Q33u = Q238m-(wStRechts+wStRechtse)*cl;
		double Q33o = Q33u*Math.sin(rahm.getRiegel().getNeigung())
				-(N12+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
		// The beam shear at node 4 adds the suction on h3 projected with the sine of the slope and
		// removes the beam load projected with the cosine.
		double Q44o = Q33o+wsogg*h3*Math.sin(rahm.getRiegel().getNeigung())
				-gRg1*b*Math.cos(rahm.getRiegel().getNeigung());
		double Q55 = -M44/l45-wlStiel*l45/2.0-wlStiele*cr*cr/2.0/l45;
		double Q458m = Q55+wlStiel*8.0;
		double Q44u = Q458m+(wlStiel+wlStiele)*cr;
		
		// Slot 1 holds the Ib results.
		rahm.getKeller().setM22(1, M22);
		rahm.getKeller().setN12(1, N12);
		rahm.getKeller().setQ11(1, Q11);
		rahm.getKeller().setQ22u(1, Q22u);
		rahm.getLinkerStiel().setM22(1, M22);
		rahm.getLinkerStiel().setM33(1, M33);
		rahm.getLinkerStiel().setN12(1, N12);
		rahm.getLinkerStiel().setQ22o(1, Q22o);
		rahm.getLinkerStiel().setQ238m(1, Q238m);
		rahm.getLinkerStiel().setQ33u(1, Q33u);
		rahm.getRiegel().setM33(1, M33);
		rahm.getRiegel().setM34(1, M34);
		rahm.getRiegel().setM44(1, M44);
		rahm.getRiegel().setN34(1, N34);
		rahm.getRiegel().setN43(1, N43);
		rahm.getRiegel().setQ33o(1, Q33o);
		rahm.getRiegel().setQ44o(1, Q44o);
		rahm.getRechterStiel().setM44(1, M44);
		rahm.getRechterStiel().setM45(1, M45);
		rahm.getRechterStiel().setN45(1, N45);
		rahm.getRechterStiel().setQ44u(1, Q44u);
		rahm.getRechterStiel().setQ458m(1, Q458m);
		rahm.getRechterStiel().setQ55(1, Q55);
		rahm.setY1(1, Y1);
		rahm.setY2(1, Y2);
		rahm.setY3(1, Y3);
		rahm.setY4(1, Y4);
	}
	
	/**
	 * Load case Ic, slot 2: the same formulas as Ib with the wind direction reversed, so only the
	 * load locals and the chosen fixed-end moments differ.
	 */
	private void setGK_Ic(){
		double d_o = 0.0025*Math.sqrt(5.0/Math.max(l12+l23, l45))*0.5*1.7071067812*Math.max(l12+l23, l45);
		
		// Pressure now acts on the right column and suction on the left: wrd0_8 = 1.2 gives
		// wlStiel = 1.2, and wrs0_8 = 0.5 gives wStRechts = -0.5.
		double	wlStiel = wrd0_8,
				wlStiele = wrd8_20-wrd0_8,
				wStRechts = -wrs0_8,
				wStRechtse = -wrs8_20+wrs0_8;
		
		/**
		* Linienlast auf Riegel
		*/
		double gRg1 = gRg-wsog;
		double wsogg = wsog;
		
		eahp = 0.0;
		//Feldeinspannmomente addieren
		M210 = M210_e_ah;
		// The fixed-end moments are chosen for suction on the left column and pressure on the
		// right.
		M230 = M230_w_rechts_Sog;
		M320 = M320_w_rechts_Sog;
		M340 = M340_g_Rg + M340_w_Sog;
		M430 = M430_g_Rg + M430_w_Sog;
		M450 = M450_w_rechts_Druck;
			
		//rechte Seite der Tragwerke
		Z10 = M230 - M210;
		Z20 = -M230/l23+M320/l23-M450/l45+(wlStiel*l45-wStRechts*l23)*0.5-wStRechtse*cl*(8.0+cl/2.0)/l23
				+wlStiele*cr*(8.0+cr/2.0)/l45+wsogg*h3;
		Z30 = M340-M320;
		Z40 = M450-M430;
	
		double Y21;
		//Iteration der Drehwinkel unter Beruecksichtigung der Vorkruemmung
		do{
			Y21 = Y2;
			setCramer();
			d_o = Y2 >= 0.0 ? Math.abs(d_o) : Math.abs(d_o)*-1.0;
			double NLinks = (M210+M211*Y1)/b-gStlinks+(wStRechts*l23*l23*0.5+wStRechtse*(cl*(8.0+cl*0.5))
					-wlStiel*l45*l45*0.5-wlStiele*(cr*(8.0+cr*0.5))-wsogg*(h3*(l23+h3*0.5))
					-gRg1*b*b*0.5)/b;
			double NRechts = -NLinks-gStlinks-gStrechts-gRg1*b;
			double dZLinks = NLinks*(Y2+d_o)/l23;
			double dZRechts = NRechts*(Y2+d_o)/l45;
			Z20 = -M230/l23+M320/l23-M450/l45+(wlStiel*l45-wStRechts*l23)*0.5
					-wStRechtse*cl*(8.0+cl/2.0)/l23+wlStiele*cr*(8.0+cr/2.0)/l45+wsogg*h3+dZLinks+dZRechts;
		}while(Math.abs(Y2-Y21)>0.001*Math.abs(Y21));
		
		//Schnittgroessen
		double Mo = -wsogg*h3*h3/8.0+gRg1*b*b/8.0;
		// Mo45 again requires both right-column intensities to be non-zero. wlStiele is a
		// difference of two load values and does not depend on cr, so it can be non-zero even when
		// cr is 0.
		double Mo45 = wlStiele != 0.0 && wlStiel != 0.0
				? wlStiele*cr*(cr/2.0+(0.5*l45-wlStiele+wlStiel*cr)*(0.5*cr/l45-1.0))+wlStiel*0.5*(l45
				*(0.5*l45-wlStiele/wlStiel*cr)-(0.5*l45-wlStiele/wlStiel*cr)*(0.5*l45-wlStiele/wlStiel*cr))
				: 0.0;
		double M22 = M210+M211*Y1;
		double M33 = M320+M321*Y1+M322*Y2+M323*Y3;
		double M44 = M450+M452*Y2+M454*Y4;
		double M34 = Mo+M33/2.0+M44/2.0;
		double M45 = wlStiel != 0.0 ? Mo45+M44/l45*(l45/2.0+wlStiele*cr/wlStiel) : Mo45+M44/l45*(l45/2.0);
		double N12 = M22/b-gStlinks+(wStRechts*l23*l23*0.5+wStRechtse*(cl*(8.0+cl*0.5))
				-wlStiel*l45*l45*0.5-wlStiele*(cr*(8.0+cr*0.5))-wsogg*(h3*(l23+h3*0.5))
				-gRg1*b*b*0.5)/b;
		double N45 = -N12-gStlinks-gStrechts-gRg1*b;
		double N43 = Math.cos(rahm.getRiegel().getNeigung())
				*(M44/l45-0.5/l45*(wlStiel*l45*l45+wlStiele*(l45*l45-64.0)))
				-Math.sin(rahm.getRiegel().getNeigung())*(N45+gStrechts);
		double N34 = N43-Math.cos(rahm.getRiegel().getNeigung())*wsogg*h3
				-Math.sin(rahm.getRiegel().getNeigung())*gRg1*b;
		double Q11 = M22/l12+eahp*l12/2.0+eah*l12/3.0;
		double Q22u = Q11-eahp*l12-eah*l12/2.0;
		double Q22o = M33/l23-M22/l23+wStRechts*l23/2.0+wStRechtse*cl*cl/2.0/l23;
		double Q238m = Q22o-wStRechts*8.0;
		double Q33u = Q238m-(wStRechts+wStRechtse)*cl;
		double Q33o = Q33u*Math.sin(rahm.getRiegel().getNeigung())
				-(N12+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
		double Q44o = Q33o+wsogg*h3*Math.sin(rahm.getRiegel().getNeigung())
				-gRg1*b*Math.cos(rahm.getRiegel().getNeigung());
		double Q55 = -M44/l45-wlStiel*l45/2.0-wlStiele*cr*cr/2.0/l45;
		double Q458m = Q55+wlStiel*8.0;
		double Q44u = Q458m+(wlStiel+wlStiele)*cr;
		
		// Slot 2 holds the Ic results.
		rahm.getKeller().setM22(2, M22);
		rahm.getKeller().setN12(2, N12);
		rahm.getKeller().setQ11(2, Q11);
		rahm.getKeller().setQ22u(2, Q22u);
		rahm.getLinkerStiel().setM22(2, M22);
		rahm.getLinkerStiel().setM33(2, M33);
		rahm.getLinkerStiel().setN12(2, N12);
		rahm.getLinkerStiel().setQ22o(2, Q22o);
		rahm.getLinkerStiel().setQ238m(2, Q238m);
		rahm.getLinkerStiel().setQ33u(2, Q33u);
		rahm.getRiegel().setM33(2, M33);
		rahm.getRiegel().setM34(2, M34);
		rahm.getRiegel().setM44(2, M44);
		rahm.getRiegel().setN34(2, N34);
		rahm.getRiegel().setN43(2, N43);
		rahm.getRiegel().setQ33o(2, Q33o);
		rahm.getRiegel().setQ44o(2, Q44o);
		rahm.getRechterStiel().setM44(2, M44);
		rahm.getRechterStiel().setM45(2, M45);
		rahm.getRechterStiel().setN45(2, N45);
		rahm.getRechterStiel().setQ44u(2, Q44u);
		rahm.getRechterStiel().setQ458m(2, Q458m);
		rahm.getRechterStiel().setQ55(2, Q55);
		rahm.setY1(2, Y1);
		rahm.setY2(2, Y2);
		rahm.setY3(2, Y3);
		rahm.setY4(2, Y4);
	}
	
	/**
	 * Load case Id, slot 3: dead load and the full earth pressure including eahp, without snow and
	 * wind.
	 */
	private void setGK_Id(){
		double d_o =  0.0025*Math.sqrt(5.0/Math.max(l12+l23, l45))*0.5*1.7071067812*Math.max(l12+l23, l45);
		
		double	wlStiel = 0.0,
				wlStiele = 0.0,
				wStRechts = 0.0,
				wStRechtse = 0.0;
		/**
		* Linienlast auf Riegel
		*/
		double gRg1 = gRg;
		// With every wind local and wsogg at zero, Id keeps only the moment and dead-load terms,
		// like Ia but with the eahp part added.
		double wsogg = 0.0;
		
		//Erddruck
		eahp = rahm.getErddruck().getPErd(l12);
		//Feldeinspannmomente addieren
		M210 = M210_e_ah+M210_e_ahp;
		// M210 above adds both earth-pressure fixed-end moments, e.g. -6.3 + -4.5 = -10.8 with the
		// values from setNullKomponeneten.
		M230 = 0;
		M320 = 0;
		M340 = M340_g_Rg;
		M430 = M430_g_Rg;
		M450 = 0;
			
		//rechte Seite der Tragwerke
		Z10 = M230 - M210;
		// Every wind term in this expression is zero here, leaving only the moment terms.
		Z20 = -M230/l23+M320/l23-M450/l45+(wlStiel*l45-wStRechts*l23)*0.5-wStRechtse*cl*(8.0+cl/2.0)/l23
				+wlStiele*cr*(8.0+cr/2.0)/l45+wsogg*h3;
		Z30 = M340-M320;
		Z40 = M450-M430;

		double Y21;
		//Iteration der Drehwinkel unter Beruecksichtigung der Vorkruemmung
		do{
			Y21 = Y2;
			setCramer();
			d_o = Y2 >= 0.0 ? Math.abs(d_o) : Math.abs(d_o)*-1.0;
			double NLinks = (M210+M211*Y1)/b-gStlinks+(wStRechts*l23*l23*0.5+wStRechtse*(cl*(8.0+cl*0.5))
					-wlStiel*l45*l45*0.5-wlStiele*(cr*(8.0+cr*0.5))-wsogg*(h3*(l23+h3*0.5))
					-gRg1*b*b*0.5)/b;
			double NRechts = -NLinks-gStlinks-gStrechts-gRg1*b;
			double dZLinks = NLinks*(Y2+d_o)/l23;
			double dZRechts = NRechts*(Y2+d_o)/l45;
			Z20 = -M230/l23+M320/l23-M450/l45+(wlStiel*l45-wStRechts*l23)*0.5-wStRechtse*cl*(8.0+cl/2.0)/l23
					+wlStiele*cr*(8.0+cr/2.0)/l45+wsogg*h3+dZLinks+dZRechts;
		}while(Math.abs(Y2-Y21)>0.001*Math.abs(Y21));
		
		//Schnittgroessen
		double Mo = -wsogg*h3*h3/8.0+gRg1*b*b/8.0;
		double Mo45 = wlStiele != 0.0 && wlStiel != 0.0
				? wlStiele*cr*(cr/2.0+(0.5*l45-wlStiele+wlStiel*cr)*(0.5*cr/l45-1.0))+wlStiel*0.5
				*(l45*(0.5*l45-wlStiele/wlStiel*cr)-(0.5*l45-wlStiele/wlStiel*cr)*(0.5*l45-wlStiele/wlStiel*cr)) : 0.0;
		double M22 = M210+M211*Y1;
		double M33 = M320+M321*Y1+M322*Y2+M323*Y3;
		double M44 = M450+M452*Y2+M454*Y4;
		double M34 = Mo+M33/2.0+M44/2.0;
		double M45 = wlStiel != 0.0 ? Mo45+M44/l45*(l45/2.0+wlStiele*cr/wlStiel) : Mo45+M44/l45*(l45/2.0);
		double N12 = M22/b-gStlinks+(wStRechts*l23*l23*0.5+wStRechtse*(cl*(8.0+cl*0.5))-wlStiel*l45*l45*0.5
				-wlStiele*(cr*(8.0+cr*0.5))-wsogg*(h3*(l23+h3*0.5))-gRg1*b*b*0.5)/b;
		double N45 = -N12-gStlinks-gStrechts-gRg1*b;
		double N43 = Math.cos(rahm.getRiegel().getNeigung())
				*(M44/l45-0.5/l45*(wlStiel*l45*l45+wlStiele*(l45*l45-64.0)))
				-Math.sin(rahm.getRiegel().getNeigung())*(N45+gStrechts);
		double N34 = N43-Math.cos(rahm.getRiegel().getNeigung())*wsogg*h3
				-Math.sin(rahm.getRiegel().getNeigung())*gRg1*b;
		// With eahp non-zero, Q11 gains eahp*l12/2 and Q22u loses the full eahp*l12: eahp = 4 and
		// l12 = 3 add 6 and then subtract 12.
		double Q11 = M22/l12+eahp*l12/2.0+eah*l12/3.0;
		double Q22u = Q11-eahp*l12-eah*l12/2.0;
		double Q22o = M33/l23-M22/l23+wStRechts*l23/2.0+wStRechtse*cl*cl/2.0/l23;
		double Q238m = Q22o-wStRechts*8.0;
		double Q33u = Q238m-(wStRechts+wStRechtse)*cl;
		double Q33o = Q33u*Math.sin(rahm.getRiegel().getNeigung())
				-(N12+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
		double Q44o = Q33o+wsogg*h3*Math.sin(rahm.getRiegel().getNeigung())
				-gRg1*b*Math.cos(rahm.getRiegel().getNeigung());
		double Q55 = -M44/l45-wlStiel*l45/2.0-wlStiele*cr*cr/2.0/l45;
		double Q458m = Q55+wlStiel*8.0;
		double Q44u = Q458m+(wlStiel+wlStiele)*cr;
		
		// Slot 3 holds the Id results.
		rahm.getKeller().setM22(3, M22);
		rahm.getKeller().setN12(3, N12);
		rahm.getKeller().setQ11(3, Q11);
		rahm.getKeller().setQ22u(3, Q22u);
		rahm.getLinkerStiel().setM22(3, M22);
		rahm.getLinkerStiel().setM33(3, M33);
		rahm.getLinkerStiel().setN12(3, N12);
		rahm.getLinkerStiel().setQ22o(3, Q22o);
		rahm.getLinkerStiel().setQ238m(3, Q238m);
		rahm.getLinkerStiel().setQ33u(3, Q33u);
		rahm.getRiegel().setM33(3, M33);
		rahm.getRiegel().setM34(3, M34);
		rahm.getRiegel().setM44(3, M44);
		rahm.getRiegel().setN34(3, N34);
		rahm.getRiegel().setN43(3, N43);
		rahm.getRiegel().setQ33o(3, Q33o);
		rahm.getRiegel().setQ44o(3, Q44o);
		rahm.getRechterStiel().setM44(3, M44);
		rahm.getRechterStiel().setM45(3, M45);
		rahm.getRechterStiel().setN45(3, N45);
		rahm.getRechterStiel().setQ44u(3, Q44u);
		rahm.getRechterStiel().setQ458m(3, Q458m);
		rahm.getRechterStiel().setQ55(3, Q55);
		rahm.setY1(3, Y1);
		rahm.setY2(3, Y2);
		rahm.setY3(3, Y3);
		rahm.setY4(3, Y4);
	}

	/**
	 * Load case IIa, slot 4: all loads multiplied by 0.9, with snow, earth pressure, roof suction
	 * and wind pressure on the left column acting together.
	 */
	private void setGK_IIa(){
		double d_o = 0.0025*Math.sqrt(5.0/Math.max(l12+l23, l45))*0.5*1.7071067812*Math.max(l12+l23, l45);
		// gg2 multiplies the shared load fields in place, and they stay reduced until the next
		// visitRahmen reloads them. setGK_IIb, called next, works with these reduced values;
		// calling it first would use unreduced loads.
		double gg2 = 0.9;

		/**
		 * ab nun abgeminderte Lasten fuer die folgenden Lastfaelle
		 */
		gRg = gg2*gRg;
		// gRg and sd are each reduced once here. gRgg below then combines the reduced values, e.g.
		// 0.9*(2 + 1) - 0.9*0.5 = 2.25.
		sd = gg2*sd;
		wsog=wsog*gg2;
		//Erddruck
		eahp = gg2*this.rahm.getErddruck().getPErd(l12);
		// eahp is fetched again and reduced, while eah, loaded in visitRahmen, is reduced in
		// place.
		eah = gg2*eah;
	
		gStlinks = gg2*gStlinks;
		gStrechts = gg2*gStrechts;

		//Windlasten
		wld0_8 =   gg2*wld0_8;
		wld8_20 =  gg2*wld8_20;
		wls0_8 =   gg2*wls0_8;
		wls8_20 =  gg2*wls8_20;
		wrd0_8 =   gg2*wrd0_8;
		wrd8_20 =  gg2*wrd8_20;
		wrs0_8 =   gg2*wrs0_8;
		wrs8_20 =  gg2*wrs8_20;

		// The wind locals are built from the already reduced fields, in the same way as in Ib.
		double	wlStiel = -wls0_8,
				wlStiele = -wls8_20+wls0_8,
				wStRechts = wld0_8,
				wStRechtse = wld8_20-wld0_8;
		/**
		 *  gesamte Last auf Riegel
		 */
		double gRgg = gRg+sd-wsog;
		double wsogg = wsog;

		/**
		 * alle Feldeinspannmomente werden mit gg2 abgemindert
		 */
		M210=gg2*(M210_e_ah+M210_e_ahp);
		// The fixed-end moments came from unreduced loads in setNullKomponeneten, so they are
		// multiplied by gg2 here. With -6.3 and -4.5, M210 above becomes 0.9*(-10.8) = -9.72.
		M230=gg2*M230_w_links_Druck;
		M320=gg2*M320_w_links_Druck;
		// In this case the beam carries snow, dead load and roof suction together.
		M340=gg2*(M340_g_Rg + M340_s + M340_w_Sog);
		M430=gg2*(M430_g_Rg + M430_s + M430_w_Sog);
		M450=gg2*M450_w_links_Sog;
		
		//rechte Seite der Tragwerke
		Z10 = M230-M210;
		Z20 = -M230/l23+M320/l23-M450/l45+(wlStiel*l45-wStRechts*l23)*0.5-wStRechtse*cl*(8.0+cl/2.0)/l23
				+wlStiele*cr*(8.0+cr/2.0)/l45+wsogg*h3;
		Z30 = M340-M320;
		Z40 = M450-M430;
		
		double Y21;
		//Iteration der Drehwinkel unter Beruecksichtigung der Vorkruemmung
		do{
			Y21 = Y2;
			setCramer();
			d_o = Y2 >= 0.0 ? Math.abs(d_o) : Math.abs(d_o)*-1.0;
			double NLinks = (M210+M211*Y1)/b-gStlinks+(wStRechts*l23*l23*0.5+wStRechtse*(cl*(8.0+cl*0.5))
					-wlStiel*l45*l45*0.5-wlStiele*(cr*(8.0+cr*0.5))-wsogg*(h3*(l23+h3*0.5))
					-gRgg*b*b*0.5)/b;
			// The loop and the result formulas use gRgg where Ib uses gRg1.
			double NRechts = -NLinks-gStlinks-gStrechts-gRgg*b;
			double dZLinks = NLinks*(Y2+d_o)/l23;
			double dZRechts = NRechts*(Y2+d_o)/l45;
			Z20 = -M230/l23+M320/l23-M450/l45+(wlStiel*l45-wStRechts*l23)*0.5
					-wStRechtse*cl*(8.0+cl/2.0)/l23+wlStiele*cr*(8.0+cr/2.0)/l45+wsogg*h3+dZLinks+dZRechts;
		}while(Math.abs(Y2-Y21)>0.001*Math.abs(Y21));
		
		//Schnittgroessen
		double Mo = -wsogg*h3*h3/8.0+gRgg*b*b/8.0;
		double Mo45 = wlStiele != 0.0 && wlStiel != 0.0
				? wlStiele*cr*(cr/2.0+(0.5*l45-wlStiele+wlStiel*cr)*(0.5*cr/l45-1.0))+wlStiel*0.5
				*(l45*(0.5*l45-wlStiele/wlStiel*cr)-(0.5*l45-wlStiele/wlStiel*cr)*(0.5*l45-wlStiele/wlStiel*cr)) : 0.0;
		double M22 = M210+M211*Y1;
		double M33 = M320+M321*Y1+M322*Y2+M323*Y3;
		double M44 = M450+M452*Y2+M454*Y4;
		double M34 = Mo+M33/2.0+M44/2.0;
		double M45 = wlStiel != 0.0 ? Mo45+M44/l45*(l45/2.0+wlStiele*cr/wlStiel) : Mo45+M44/l45*(l45/2.0);
		double N12 = M22/b-gStlinks+(wStRechts*l23*l23*0.5+wStRechtse*(cl*(8.0+cl*0.5))
				-wlStiel*l45*l45*0.5-wlStiele*(cr*(8.0+cr*0.5))-wsogg*h3*(l23+h3*0.5)-gRgg*b*b*0.5)
				/b;
		double N45 = -N12-gStlinks-gStrechts-gRgg*b;
		double N43 = Math.cos(rahm.getRiegel().getNeigung())
				*(M44/l45-0.5/l45*(wlStiel*l45*l45+wlStiele*(l45*l45-64.0)))
				-Math.sin(rahm.getRiegel().getNeigung())*(N45+gStrechts);
		double N34 = N43-Math.cos(rahm.getRiegel().getNeigung())*wsogg*h3
				-Math.sin(rahm.getRiegel().getNeigung())*gRgg*b;
		// eahp is non-zero here, so the basement shears include both earth-pressure parts.
		double Q11 = M22/l12+eahp*l12/2.0+eah*l12/3.0;
		double Q22u = Q11-eahp*l12-eah*l12/2.0;
		double Q22o = M33/l23-M22/l23+wStRechts*l23/2.0+wStRechtse*cl*cl/2.0/l23;
		double Q238m = Q22o-wStRechts*8.0;
		double Q33u = Q238m-(wStRechts+wStRechtse)*cl;
		double Q33o = Q33u*Math.sin(rahm.getRiegel().getNeigung())
				-(N12+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
		double Q44o = Q33o+wsogg*h3*Math.sin(rahm.getRiegel().getNeigung())
				-gRgg*b*Math.cos(rahm.getRiegel().getNeigung());
		double Q55 = -M44/l45-wlStiel*l45/2.0-wlStiele*cr*cr/2.0/l45;
		double Q458m = Q55+wlStiel*8.0;
		double Q44u = Q458m+(wlStiel+wlStiele)*cr;
		
		// Slot 4 holds the IIa results.
		rahm.getKeller().setM22(4, M22);
		rahm.getKeller().setN12(4, N12);
		rahm.getKeller().setQ11(4, Q11);
		rahm.getKeller().setQ22u(4, Q22u);
		rahm.getLinkerStiel().setM22(4, M22);
		rahm.getLinkerStiel().setM33(4, M33);
		rahm.getLinkerStiel().setN12(4, N12);
		rahm.getLinkerStiel().setQ22o(4, Q22o);
		rahm.getLinkerStiel().setQ238m(4, Q238m);
		rahm.getLinkerStiel().setQ33u(4, Q33u);
		rahm.getRiegel().setM33(4, M33);
		rahm.getRiegel().setM34(4, M34);
		rahm.getRiegel().setM44(4, M44);
		rahm.getRiegel().setN34(4, N34);
		rahm.getRiegel().setN43(4, N43);
		rahm.getRiegel().setQ33o(4, Q33o);
		rahm.getRiegel().setQ44o(4, Q44o);
		rahm.getRechterStiel().setM44(4, M44);
		rahm.getRechterStiel().setM45(4, M45);
		rahm.getRechterStiel().setN45(4, N45);
		rahm.getRechterStiel().setQ44u(4, Q44u);
		rahm.getRechterStiel().setQ458m(4, Q458m);
		rahm.getRechterStiel().setQ55(4, Q55);
		rahm.setY1(4, Y1);
		rahm.setY2(4, Y2);
		rahm.setY3(4, Y3);
		rahm.setY4(4, Y4);
	}

	/**
	 * Load case IIb, slot 5: the reduced loads of IIa with the wind direction of Ic. It reads the
	 * fields already scaled by setGK_IIa and does not scale them again.
	 */
	private void setGK_IIb(){
		double d_o = 0.0025*Math.sqrt(5.0/Math.max(l12+l23, l45))*0.5*1.7071067812*Math.max(l12+l23, l45);
		// Here gg2 is applied only to the fixed-end moments below.
		double gg2 = 0.9; 

		// The reduced right pressure and left suction give the right column positive and the left
		// column negative loads, as in Ic.
		double	wlStiel = wrd0_8,
				wlStiele = wrd8_20-wrd0_8,
				wStRechts = -wrs0_8,
				wStRechtse = -wrs8_20+wrs0_8;

		/**
		 *  gesamte Last auf Riegel
		 */
		double gRgg = gRg+sd-wsog;
		// gRgg and wsogg come from fields reduced once by IIa, e.g. gRgg = 2.25 with the loads
		// used there.
		double wsogg = wsog;

		/**
		 * alle Feldeinspannmomente werden mit gg2 abgemindert
		 */
		M210=gg2*(M210_e_ah+M210_e_ahp);
		// Fixed-end moments for suction on the left and pressure on the right, reduced with gg2 as
		// in IIa. The M210 term above includes eahp as well.
		M230=gg2*M230_w_rechts_Sog;
		M320=gg2*M320_w_rechts_Sog;
		M340=gg2*(M340_g_Rg + M340_s + M340_w_Sog);
		M430=gg2*(M430_g_Rg + M430_s + M430_w_Sog);
		M450=gg2*M450_w_rechts_Druck;
					
		//rechte Seite der Tragwerke
		Z10 = M230-M210;
		Z20 = -M230/l23+M320/l23-M450/l45+(wlStiel*l45-wStRechts*l23)*0.5-wStRechtse*cl*(8.0+cl/2.0)/l23
				+wlStiele*cr*(8.0+cr/2.0)/l45+wsogg*h3;
		Z30 = M340-M320;
		Z40 = M450-M430;
		
		double Y21;
		//Iteration der Drehwinkel unter Beruecksichtigung der Vorkruemmung
		do{
			Y21 = Y2;
			// Each pass recomputes the axial forces from the new Y1 and the reduced loads before
			// it updates Z20.
			setCramer();
			d_o = Y2 >= 0.0 ? Math.abs(d_o) : Math.abs(d_o)*-1.0;
			double NLinks = (M210+M211*Y1)/b-gStlinks+(wStRechts*l23*l23*0.5+wStRechtse*(cl*(8.0+cl*0.5))
					-wlStiel*l45*l45*0.5-wlStiele*(cr*(8.0+cr*0.5))-wsogg*(h3*(l23+h3*0.5))
					-gRgg*b*b*0.5)/b;
			double NRechts = -NLinks-gStlinks-gStrechts-gRgg*b;
			double dZLinks = NLinks*(Y2+d_o)/l23;
			double dZRechts = NRechts*(Y2+d_o)/l45;
			Z20 = -M230/l23+M320/l23-M450/l45+(wlStiel*l45-wStRechts*l23)*0.5
					-wStRechtse*cl*(8.0+cl/2.0)/l23+wlStiele*cr*(8.0+cr/2.0)/l45+wsogg*h3+dZLinks+dZRechts;
		}while(Math.abs(Y2-Y21)>0.001*Math.abs(Y21));
		
		//Schnittgroessen
		double Mo = -wsogg*h3*h3/8.0+gRgg*b*b/8.0;
		double Mo45 = wlStiele != 0.0 && wlStiel != 0.0
				? wlStiele*cr*(cr/2.0+(0.5*l45-wlStiele+wlStiel*cr)*(0.5*cr/l45-1.0))+wlStiel*0.5*(l45
				*(0.5*l45-wlStiele/wlStiel*cr)-(0.5*l45-wlStiele/wlStiel*cr)*(0.5*l45-wlStiele/wlStiel*cr))
				: 0.0;
		double M22 = M210+M211*Y1;
		double M33 = M320+M321*Y1+M322*Y2+M323*Y3;
		double M44 = M450+M452*Y2+M454*Y4;
		double M34 = Mo+M33/2.0+M44/2.0;
		double M45 = wlStiel != 0.0 ? Mo45+M44/l45*(l45/2.0+wlStiele*cr/wlStiel) : Mo45+M44/l45*(l45/2.0);
		double N12 = M22/b-gStlinks+(wStRechts*l23*l23*0.5+wStRechtse*(cl*(8.0+cl*0.5))
				-wlStiel*l45*l45*0.5-wlStiele*(cr*(8.0+cr*0.5))-wsogg*(h3*(l23+h3*0.5))
				-gRgg*b*b*0.5)/b;
		double N45 = -N12-gStlinks-gStrechts-gRgg*b;
		double N43 = Math.cos(rahm.getRiegel().getNeigung())
				*(M44/l45-0.5/l45*(wlStiel*l45*l45+wlStiele*(l45*l45-64.0)))
				-Math.sin(rahm.getRiegel().getNeigung())*(N45+gStrechts);
		double N34 = N43-Math.cos(rahm.getRiegel().getNeigung())*wsogg*h3
				-Math.sin(rahm.getRiegel().getNeigung())*gRgg*b;
		// eahp keeps the reduced value set in IIa, because IIb does not change it.
		double Q11 = M22/l12+eahp*l12/2.0+eah*l12/3.0;
		double Q22u = Q11-eahp*l12-eah*l12/2.0;
		double Q22o = M33/l23-M22/l23+wStRechts*l23/2.0+wStRechtse*cl*cl/2.0/l23;
		double Q238m = Q22o-wStRechts*8.0;
		double Q33u = Q238m-(wStRechts+wStRechtse)*cl;
		double Q33o = Q33u*Math.sin(rahm.getRiegel().getNeigung())
				-(N12+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
		double Q44o = Q33o+wsogg*h3*Math.sin(rahm.getRiegel().getNeigung())
				-gRgg*b*Math.cos(rahm.getRiegel().getNeigung());
		double Q55 = -M44/l45-wlStiel*l45/2.0-wlStiele*cr*cr/2.0/l45;
		double Q458m = Q55+wlStiel*8.0;
		double Q44u = Q458m+(wlStiel+wlStiele)*cr;
		
		// Slot 5 holds the IIb results. After this call the shared load fields stay reduced until
		// the next visit.
		rahm.getKeller().setM22(5, M22);
		rahm.getKeller().setN12(5, N12);
		rahm.getKeller().setQ11(5, Q11);
		rahm.getKeller().setQ22u(5, Q22u);
		rahm.getLinkerStiel().setM22(5, M22);
		rahm.getLinkerStiel().setM33(5, M33);
		rahm.getLinkerStiel().setN12(5, N12);
		rahm.getLinkerStiel().setQ22o(5, Q22o);
		rahm.getLinkerStiel().setQ238m(5, Q238m);
		rahm.getLinkerStiel().setQ33u(5, Q33u);
		rahm.getRiegel().setM33(5, M33);
		rahm.getRiegel().setM34(5, M34);
		rahm.getRiegel().setM44(5, M44);
		rahm.getRiegel().setN34(5, N34);
		rahm.getRiegel().setN43(5, N43);
		rahm.getRiegel().setQ33o(5, Q33o);
		rahm.getRiegel().setQ44o(5, Q44o);
		rahm.getRechterStiel().setM44(5, M44);
		rahm.getRechterStiel().setM45(5, M45);
		rahm.getRechterStiel().setN45(5, N45);
		rahm.getRechterStiel().setQ44u(5, Q44u);
		rahm.getRechterStiel().setQ458m(5, Q458m);
		rahm.getRechterStiel().setQ55(5, Q55);
		rahm.setY1(5, Y1);
		rahm.setY2(5, Y2);
		rahm.setY3(5, Y3);
		rahm.setY4(5, Y4);
	}
		
	
}
