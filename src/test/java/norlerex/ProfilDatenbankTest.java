/*
 * Checks the I-profile table through IProfile and its loader. It reads the sample program's
 * printout and checks that the values in each row agree with the formulas that relate them. It
 * also checks the results for unknown names and how Laden handles text that the SAX parser
 * delivers in pieces.
 */
package norlerex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.Test;

import testhilfe.Konsole;

class ProfilDatenbankTest {

	@Test
	void beispielLiestAchtesProfil() {
		String text = Konsole.ausgabe(() -> TestDatenbank.main(new String[0]));
		assertTrue(text.contains("Name   = HEB 240"), text);
		assertTrue(text.contains("h      = 240.0"), text);
		assertTrue(text.contains("d      = 164.0"), text);
		assertTrue(text.contains("KSL(yy)= b"), text);
		assertTrue(text.contains("QKL    = 1"), text);
	}

	@Test
	void jedeZeileHatAlle37WerteInDerRichtigenReihenfolge() {
		Vector namen = IProfile.getNamen();
		// The table holds 24 profiles.
		assertEquals(24, namen.size());
		for (Object o : namen) {
			String name = (String) o;
			double h = IProfile.getH(name), b = IProfile.getB(name);
			double t_w = IProfile.getT_w(name), t_f = IProfile.getT_f(name), r = IProfile.getR(name);
			double a = IProfile.getA(name);
			// For HEB 240 from the sample, h 240 and d 164 mean 2·t_f + 2·r = 76.
			assertEquals(h - 2 * t_f - 2 * r, IProfile.getD(name), 1e-9, name);
			assertEquals(IProfile.getD(name) / t_w, IProfile.getD_pro_t_w(name), 0.06, name);
			assertEquals((b - t_w - 2 * r) / 2 / t_f, IProfile.getC_pro_t_f(name), 0.01, name);
			assertEquals(a * 0.00785, IProfile.getG_k(name), 0.01, name);
			assertEquals(Math.sqrt(IProfile.getI_y(name) / a), IProfile.getIkl_y(name), 0.05, name);
			assertEquals(Math.sqrt(IProfile.getI_z(name) / a), IProfile.getIkl_z(name), 0.05, name);
			assertEquals(IProfile.getI_y(name) / (h / 20), IProfile.getW_ely(name), IProfile.getW_ely(name) * 1e-3, name);
			assertEquals(IProfile.getI_z(name) / (b / 20), IProfile.getW_elz(name), IProfile.getW_elz(name) * 1e-3, name);
			// 0.24 and 24 are 240 N/mm² divided by 1.1. The factors give kNm when W is in cm³ and
			// kN when A is in cm².
			assertEquals(IProfile.getW_ply(name) * 0.24 / 1.1, IProfile.getM_plyRd(name), IProfile.getM_plyRd(name) * 1e-3, name);
			assertEquals(IProfile.getW_plz(name) * 0.24 / 1.1, IProfile.getM_plzRd(name), IProfile.getM_plzRd(name) * 1e-3, name);
			assertEquals(IProfile.getW_ely(name) * 0.24 / 1.1, IProfile.getM_elyRd(name), IProfile.getM_elyRd(name) * 1e-3, name);
			assertEquals(IProfile.getW_elz(name) * 0.24 / 1.1, IProfile.getM_elzRD(name), IProfile.getM_elzRD(name) * 1e-3, name);
			assertEquals(IProfile.getA_Vy(name) * 24 / (1.1 * Math.sqrt(3)), IProfile.getV_plyRd(name), IProfile.getV_plyRd(name) * 1e-3, name);
			assertEquals(IProfile.getA_Vz(name) * 24 / (1.1 * Math.sqrt(3)), IProfile.getV_plzRd(name), IProfile.getV_plzRd(name) * 1e-3, name);
			assertTrue(IProfile.getU(name) > 0 && IProfile.getAkl(name) > 0 && IProfile.getK_My(name) > 1, name);
			assertTrue(IProfile.getI_tor(name) > 0 && IProfile.getI_w(name) > 0 && IProfile.getK_tor(name) > 0 && IProfile.getW_M(name) > 0, name);
			// Profiles with h/b above 1.2 must use curves a and b, and all others curves b and c,
			// read as the y letter followed by the z letter.
			String kurven = h / b > 1.2 ? "ab" : "bc";
			assertEquals(kurven, IProfile.getKsl_yy(name) + IProfile.getKsl_zz(name), name);
			assertEquals("1", IProfile.getQkl(name), name);
		}
	}

	@Test
	void unbekannterNameGibtNullHoehe() {
		// Unknown names and null give 0 instead of throwing.
		assertEquals(0, IProfile.getH("HEA 180"), 0.0);
		assertEquals(0, IProfile.getB(null), 0.0);
	}

	@Test
	void textInMehrerenStueckenBleibtEinWert() throws Exception {
		// A character reference makes the parser hand the text of <h> over in three pieces.
		Vector profile = new Vector();
		Laden laden = new Laden();
		// Hands the loader the three collections it fills. A loaded profile is expected as a list
		// at the end of the first collection.
		laden.ladeIProfile(profile, new HashMap(), new Vector());
		SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(
				"<Profile><I-Profil name=\"HEB 250\"><h>2&#53;0</h><b>260</b></I-Profil></Profile>".getBytes()), laden);
		// The value "2&#53;0" must arrive as one string "250", so the handler has to join the text
		// pieces and not keep only the last one.
		assertEquals(List.of("HEB 250", "250", "260"), profile.lastElement());
	}
}
